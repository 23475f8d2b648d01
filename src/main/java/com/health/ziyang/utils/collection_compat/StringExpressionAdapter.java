/*
 * A MapExpressionAdapter fixed to String results, as CollectionCompat.toArray needs.
 */
package com.health.ziyang.utils.collection_compat;

public interface StringExpressionAdapter<T> extends MapExpressionAdapter<String, T> {
}
