package com.health.ziyang.utils.collection_compat;

/**
 * Callbacks for the list helpers: execute for forEach and removeMatch for the remove and assemble
 * helpers.
 */
public interface Expression<T> {

    /**
     * 执行
     *
     * @param t 执行对象
     */
    void execute(T t);


    /**
     * 转换,映射
     *
     * @param t 对象
     * @param <Q> 转换类型
     * @return 返回转换
     */
    <Q> Q convert(T t);


    /**
     * 校验是否移除
     *
     * @param t 移除
     */
    boolean removeMatch(T t);
}
