/*
 * One experiment from the server response: a variant id, a type and value, and a list of
 * meta-value attributes.
 */
package com.zalrelin.sunriseclock.api.response;

import java.util.List;

public class Experiment {
    public int variant_id;
    public List<ExperimentAttribute> attributes;
    public String type;
    public String value;

    /**
     * Linear search returning the value of the first attribute whose meta equals the argument;
     * null when attributes is null or nothing matches, and later duplicates are ignored.
     */
    public String getAttribute(String meta) {
        String result = null;

        if (attributes != null) {
            for (ExperimentAttribute a : attributes) {
                if (a.meta.equals(meta)) {
                    result = a.value;
                    break;
                }
            }
        }

        return result;
    }
}
