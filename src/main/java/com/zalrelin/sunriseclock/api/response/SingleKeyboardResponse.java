/*
 * One keyboard entry with a name, a package and three flags; toString lists all five fields,
 * installed included.
 */
package com.zalrelin.sunriseclock.api.response;

public class SingleKeyboardResponse {
    
    public String name;
    public String pkg;
    public boolean available;
    public boolean forced;

    public boolean installed;

    @Override
    public String toString() {
        return "SingleKeyboardResponse [name=" + name + ", pkg=" + pkg + ", available=" + available + ", forced=" + forced + ", installed=" + installed + "]";
    }
}
