/*
 * Declares an empty NewsletterActivity class with no fields, methods or superclass.
 */
package com.zalrelin.sunriseclock.newsletter;

public class NewsletterActivity {
}
