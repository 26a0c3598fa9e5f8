/*
 * Plain request body for a settings fetch; the constructor copies its twelve arguments into the
 * public fields in declaration order without checking them. The fields stay public and mutable, so
 * a caller can change any value after construction.
 */
package com.zalrelin.sunriseclock.api.request;

public class SettingsRequest {

    public int tv;
    public int t; // type
    public String l; // local
    public String c; // country
    public String cr; // carrier
    public int e; // is emulator
    public String ds; // displaySize
    public float dst; // density
    public String s; // secret
    public String p; // packageName
    public int bv; // battery value
    public int sv; // store version

    public SettingsRequest(int tv, int t, String l, String c, String cr, int e, String ds, float dst, String s, String p, int bv, int sv) {
        this.tv = tv;
        this.t = t;
        this.l = l;
        this.c = c;
        this.cr = cr;
        this.e = e;
        this.ds = ds;
        this.dst = dst;
        this.s = s;
        this.p = p;
        this.bv = bv;
        this.sv = sv;
    }
}
