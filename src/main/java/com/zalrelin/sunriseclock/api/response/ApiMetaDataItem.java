package com.zalrelin.sunriseclock.api.response;

public class ApiMetaDataItem {
    /**
     * type tells how value should be read.
     */
    public String type; // settings type: network / map of parameters
    public String value; // map of parameters string
}
