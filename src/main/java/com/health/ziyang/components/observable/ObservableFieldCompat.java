/*
 * ObservableField variant whose set writes the value by reflection and then calls notifyChange.
 * Listeners therefore hear every set call, even when the same value is set again.
 */
package com.health.ziyang.components.observable;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.io.Serializable;
import java.lang.reflect.Field;

public class ObservableFieldCompat<T> extends ObservableField<T> implements Serializable {

    public ObservableFieldCompat() {
        super();
    }

    public ObservableFieldCompat(Observable... dependencies) {
        super(dependencies);
    }

    public ObservableFieldCompat(T value) {
        super(value);
    }

    @Override
    public void set(T value) {
        this.setValue(value);
    }

    /**
     * 通过反射直接写入父类的 mValue 字段并通知变化
     */
    public void setValue(T value) {
        try {
            Class superClass = getClass().getSuperclass();
            if (superClass == null) {
                return;
            }
            // Looks up mValue on the direct superclass of the runtime class. If the field is
            // missing or not writable, the exception is printed and neither the value nor the
            // listeners change.
            Field declaredField = superClass.getDeclaredField("mValue");
            declaredField.setAccessible(true);
            declaredField.set(this, value);

            notifyChange();
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
