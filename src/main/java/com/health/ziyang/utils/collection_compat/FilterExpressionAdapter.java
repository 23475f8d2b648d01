package com.health.ziyang.utils.collection_compat;

/**
 * True keeps the element in filter, drops it in filterRemove, and marks the hit in firstIndex.
 */
public interface FilterExpressionAdapter<T> {
    /**
     * 过滤数据
     * @param t 原始数据
     * @return 返回
     */
    boolean filter(T t);
}
