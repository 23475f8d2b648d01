/*
 * No-op defaults for Expression, so subclasses override only what they need; removeMatch defaults
 * to false.
 */
package com.health.ziyang.utils.collection_compat;

public abstract class ExpressionAdapter<T> implements Expression<T> {

    @Override
    public void execute(T t) {

    }

    @Override
    public <Q> Q convert(T t) {
        return null;
    }

    @Override
    public boolean removeMatch(T t) {
        return false;
    }
}
