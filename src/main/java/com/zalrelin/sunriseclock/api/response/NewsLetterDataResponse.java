/*
 * One newsletter option: a name, a list of strings and a show value.
 */
package com.zalrelin.sunriseclock.api.response;

import java.util.List;

public class NewsLetterDataResponse {

	public String name;
	public List<String> list;
	public String show;
	
}
