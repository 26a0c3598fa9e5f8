/*
 * Maps the three settings types to int codes; int2type turns any code other than 100 or 200 into
 * none, which isValidType rejects, e.g. 150 or -1.
 */
package com.zalrelin.sunriseclock.api;

public enum TypeOfSettings {
    none(-1),
    settings(100),
    update(200);

    private final int value;

    TypeOfSettings(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static boolean isValidType(int t) {
        return t == settings.getValue() || t == update.getValue();
    }

    public static TypeOfSettings int2type(int t) {
        return t == settings.getValue() ? settings : (t == update.getValue() ? update : none);
    }
}
