/*
 * Plain request body for an updates fetch, with the settings request's fields minus p, bv and sv;
 * the constructor copies all nine arguments unchanged.
 */
package com.zalrelin.sunriseclock.api.request;

public class UpdatesRequest {

    public int tv; // theme version
    public int t; // type
    public String l; // local
    public String c; // country
    public String cr; // carrier
    public int e; // is emulator
    public String ds; // displaySize
    public float dst; // density
    public String s; // secret

    public UpdatesRequest(int tv, int t, String l, String c, String cr, int e, String ds, float dst, String s) {
        this.tv = tv;
        this.t = t;
        this.l = l;
        this.c = c;
        this.cr = cr;
        this.e = e;
        this.ds = ds;
        this.dst = dst;
        this.s = s;
    }
}
