/*
 * Subclasses ArrayList so a JSON array of keyboard entries deserializes directly into one typed
 * object.
 */
package com.zalrelin.sunriseclock.api.response;

import java.util.ArrayList;

public class MultiKeyboardResponse extends ArrayList<SingleKeyboardResponse>{

}
