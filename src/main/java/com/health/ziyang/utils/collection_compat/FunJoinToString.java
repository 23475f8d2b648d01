/*
 * Supplies item text and separator for CollectionCompat.joinToStringAny; the separator defaults to
 * a comma.
 */
package com.health.ziyang.utils.collection_compat;

public interface FunJoinToString<T> {

    default String funProviderSeparator() {
        return ",";
    }

    String funProviderContent(T item);
}
