package com.calbetro.aphui.ui.view;

/**
 * Holds the scroll units. Each value is its own bit, so they can be summed into a mask.
 */
public class CustomDatePicker {
    public enum SCROLL_TYPE {
        HOUR(1),
        MINUTE(2);

        public final int value;

        SCROLL_TYPE(int value) {
            this.value = value;
        }
    }
}
