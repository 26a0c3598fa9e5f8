/*
 * A meta and value string pair, looked up by meta in Experiment.getAttribute.
 */
package com.zalrelin.sunriseclock.api.response;

public class ExperimentAttribute {
    public String meta;
    public String value;
}
