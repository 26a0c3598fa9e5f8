package com.zalrelin.sunriseclock.api.request;

public class RegisterRequest {

    /**
     * Field names are serialized as they stand, so renaming one changes the payload.
     */
    public int t; // request type
    public int d; // dev id
    public String r; // registration id
    public String u; // unix time
    public String l; // local
    public String c; // country
    public String cr; // carrier
    public String ds; // display size
    public int e; // experiments version
    public String s; // secret

    /**
     * The arguments must follow the declared field order.
     */
    public RegisterRequest(int t, int d, String r, String u, String l, String c, String cr, String ds, int e, String s) {
        this.t = t;
        this.d = d;
        this.r = r;
        this.u = u;
        this.l = l;
        this.c = c;
        this.cr = cr;
        this.ds = ds;
        this.e = e;
        this.s = s;
    }
}
