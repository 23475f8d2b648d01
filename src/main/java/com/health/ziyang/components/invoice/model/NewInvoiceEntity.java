/*
 * Describes one editable field of the new-invoice form: its title, its placeholder text, its
 * current value and a FunctionCompat<String> callback for value changes.
 */
package com.health.ziyang.components.invoice.model;

import com.health.ziyang.utils.FunctionCompat;

public class NewInvoiceEntity {

    public String title;
    public String placeholder;
    public String value;
    public FunctionCompat<String> onValueChangeListener;

    public NewInvoiceEntity(String title, String placeholder, String value, FunctionCompat<String> onValueChangeListener) {
        this.title = title;
        this.value = value;
        this.placeholder = placeholder;
        this.onValueChangeListener = onValueChangeListener;
    }
}
