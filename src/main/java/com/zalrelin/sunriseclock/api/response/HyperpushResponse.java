/*
 * A frequency plus a list of HyperpushItem entries; toString prints both, the list through its own
 * toString.
 */
package com.zalrelin.sunriseclock.api.response;

import com.zalrelin.sunriseclock.hyperpush.HyperpushItem;

import java.util.ArrayList;

public class HyperpushResponse {
    public int frequency;
    public ArrayList<HyperpushItem> list;

	@Override
	public String toString() {
		return "HyperpushResponse [frequency=" + frequency + ", list=" + list + "]";
	}

}
