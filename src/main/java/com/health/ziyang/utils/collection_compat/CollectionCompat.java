/*
 * Static helpers for java.util.List: null-aware emptiness checks, first/last access, in-place
 * removal, copying filters, mapping, index search, joining to a String and conversion to a String
 * array. Callbacks are passed as small adapter objects, and ExpressionAdapter serves removal,
 * selection and per-item actions. Methods that call checkNull turn a null list or adapter into
 * IllegalArgumentException, while map and joinToStringAny return an empty result for a null list
 * instead.
 */
package com.health.ziyang.utils.collection_compat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CollectionCompat {

    public static <T> List<T> from(T value) {
        List<T> result = new ArrayList<>();
        result.add(value);
        return result;
    }

    public static <T> boolean isNotEmpty(List<T> list) {
        return list != null && list.size() > 0;
    }

    public static <T> T first(List<T> list) {
        return isNotEmpty(list) ? list.get(0) : null;
    }

    public static <T> T last(List<T> list) {
        return isNotEmpty(list) ? list.get(list.size() - 1) : null;
    }

    public static <T> boolean isEmptyList(List<T> list) {
        return list == null || list.isEmpty();
    }


    /**
     * Removes matching elements in place through the iterator, which avoids
     * ConcurrentModificationException, and returns the same instance, so the list must support
     * removal. A null list throws before the empty check, so that check only ever sees existing
     * empty lists.
     */
    public static <T> List<T> removeWithExp(List<T> list, ExpressionAdapter<T> expAdapter) {
        checkNull(list);
        checkNull(expAdapter);
        if (isEmptyList(list)) {
            return list;
        }
        Iterator<T> iterator = list.iterator();
        while (iterator.hasNext()) {
            T next = iterator.next();
            if (expAdapter.removeMatch(next)) {
                iterator.remove();
            }
        }
        return list;
    }

    /**
     * Elements for which removeMatch returns true are copied into a new list, and the input is
     * left unchanged; [1,2,3] with an odd test gives [1,3].
     */
    public static <O> List<O> assembleNewListWithExp(List<O> list, ExpressionAdapter<O> expAdapter) {
        List<O> result = new ArrayList<>();
        checkNull(list);
        checkNull(expAdapter);

        for (O o : list) {
            if (expAdapter.removeMatch(o)) result.add(o);
        }
        return result;
    }

    public static <S> void forEach(List<S> list, ExpressionAdapter<S> expAdapter) {
        checkNull(list);
        checkNull(expAdapter);
        if (isEmptyList(list)) {
            return;
        }
        for (S s : list) {
            expAdapter.execute(s);
        }
    }

    /**
     * A null list gives a new empty list; otherwise the result has one mapped entry per element,
     * in order, including null results.
     */
    public static <T, R> List<R> map(List<T> list, MapExpressionAdapter<R, T> mapAdapter) {
        List<R> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (T r : list) {
            result.add(mapAdapter.map(r));
        }
        return result;
    }

    /**
     * Returns the index of the first accepted element, or -1 if none is accepted; for [5,8,9] and
     * an even test it returns 1.
     */
    public static <T> int firstIndex(List<T> list, FilterExpressionAdapter<T> adapter) {
        for (int i = 0; i < list.size(); i++) {
            T t = list.get(i);
            if (adapter.filter(t)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Filters a copy, so the caller's list is untouched, and keeps only the elements for which
     * filter returns false, which is the reverse of filter below.
     */
    public static <T> List<T> filterRemove(List<T> list, FilterExpressionAdapter<T> adapter) {
        List<T> result = new ArrayList<>(list);
        Iterator<T> iterator = result.iterator();
        while (iterator.hasNext()) {
            T t = iterator.next();
            boolean filter = adapter.filter(t);
            if (filter) {
                iterator.remove();
            }
        }
        return result;
    }

    public static <T> List<T> filter(List<T> list, FilterExpressionAdapter<T> adapter) {
        List<T> filterList = new ArrayList<>();
        for (T t : list) {
            boolean filterResult = adapter.filter(t);
            if (filterResult) {
                filterList.add(t);
            }
        }
        return filterList;
    }


    /**
     * The separator is fetched once for each gap between items. Null or empty input gives "" and a
     * single item gives its content alone; ["a","b","c"] with "," yields "a,b,c".
     */
    public static <T> String joinToStringAny(List<T> list, FunJoinToString<T> funJoinToString) {
        if (list == null || list.isEmpty()) {
            return "";
        }
        if (list.size() == 1) {
            return funJoinToString.funProviderContent(list.get(0));
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0, size = list.size(); i < size; i++) {
            T t = list.get(i);
            sb.append(funJoinToString.funProviderContent(t));
            if (i < size - 1) {
                sb.append(funJoinToString.funProviderSeparator());
            }

        }
        return sb.toString();
    }

    public static String joinToString(List<String> list) {
        return CollectionCompat.joinToString(list, ",");
    }

    public static String joinToString(List<String> list, String separator) {
        return CollectionCompat.joinToStringAny(list, new FunJoinToString<String>() {
            @Override
            public String funProviderSeparator() {
                return separator;
            }

            @Override
            public String funProviderContent(String item) {
                return item;
            }
        });
    }

    public static void checkNull(Object args) {
        if (args == null) {
            throw new IllegalArgumentException("参数不能为空!");
        }
    }

    /**
     * The array has the list's size and keeps its order, and each slot holds whatever the adapter
     * returns, possibly null.
     */
    public static <T> String[] toArray(List<T> list, StringExpressionAdapter<T> adapter) {
        checkNull(list);
        checkNull(adapter);
        int size = list.size();
        String[] array = new String[size];
        for (int i = 0; i < size; i++) {
            array[i] = adapter.map(list.get(i));
        }
        return array;
    }
}
