// Stands in for XPopup (com.lxj.xpopup), which no registry here serves.
package com.lxj.xpopup.interfaces;

/** The item chosen in a list popup. */
public interface OnSelectListener {
    void onSelect(int position, String text);
}
