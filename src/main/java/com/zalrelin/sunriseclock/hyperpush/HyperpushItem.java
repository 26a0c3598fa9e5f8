package com.zalrelin.sunriseclock.hyperpush;

/**
 * One element of HyperpushResponse.list.
 */
public class HyperpushItem {
}
