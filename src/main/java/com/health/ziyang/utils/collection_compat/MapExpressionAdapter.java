/*
 * One-method converter from an input of type T to a result R.
 */
package com.health.ziyang.utils.collection_compat;

public interface MapExpressionAdapter<R, T> {
    R map(T input);
}
