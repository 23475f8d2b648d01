/*
 * Enumerates the three kinds of service item a product list can be built for.
 */
package com.health.ziyang.components.products;

/**
 * 服务项的类型
 */
public enum ProductsType {

    NORMAL,

    CHANGE_PRODUCTS,

    ADD_TIME
}
