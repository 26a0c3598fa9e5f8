/*
 * Top-level newsletter payload: a title, a policy string and an array of options.
 */
package com.zalrelin.sunriseclock.api.response;

public class NewsLetterFullResponse {

	public String screenTitleFromApply;
	public String policy;
	public NewsLetterDataResponse[] options;
}
