/*
 * Gathers the fixed strings and numbers that the newsletter code shares: storage key names, a
 * default JSON form layout, header names matching that layout, display state codes, day and month
 * labels, the privacy policy text and timing values. The only behaviour is getUniqueId, which
 * reads the device's Settings.Secure.ANDROID_ID and falls back to a constant when that is empty.
 * Every field and method is static, so callers use the class without an instance and nothing here
 * holds per-object state.
 */
package com.zalrelin.sunriseclock.newsletter;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class NewsLetterConstants {


    /**
     * These four keys are not final, so each holds whatever value was last assigned at run time.
     * PREFS_NAME and PREFS_GENDER hold the same strings as SHARED_NAME and SHARED_GENDER, so
     * within one store they address the same entries.
     */
    public static String PREFS_NAME = "name";
    public static String PREFS_GENDER = "gender";
    public static String PREFS_BIRTHDAY = "birthday";
    /**
     * PREFS_EMAIL is "email" while SHARED_MAIL is "mail", so these two do not address the same
     * entry.
     */
    public static String PREFS_EMAIL = "email";


    /**
     * PREFERENCES_KEY, SHARED_PREFERENCES and MY_PREFS_NAME are three different strings ("Prefs",
     * "Myprefs", "TimmyPrefs"), so a value saved through one cannot be read back through another.
     */
    public static final String PREFERENCES_KEY = "Prefs";
    /**
     * Default form layout as a JSON array: each object gives a field in "name" and a "show"
     * string, and the three pick-list fields add a "list" of choices, so jobs has 39 sectors,
     * jobTitle 5 levels and income 5 ranges. Every entry here has show set to "1". Parse it as
     * JSON rather than splitting on commas, since items such as "arts, media and publishing"
     * contain commas.
     */
    public static final String DEFAULT_DATA_FOR_NEWSLETTER = "[{\"name\": \"showName\", \"show\": \"1\"}, {\"name\": \"birthDay\", \"show\": \"1\"}, {\"name\": \"gender\", \"show\": \"1\"}, {\"list\": [\"accounting and finance\", \"admin and clerical\", \"advertising\", \"aerospace and defense\", \"agriculture and fishing\", \"arts, media and publishing\", \"automotive\", \"banking and financial services\", \"construction and skilled trade\", \"consultants and freelance\", \"customer service\", \"education and training\", \"engineering and architecture\", \"facilities and maintenance\", \"general management\", \"government\", \"health and medical\", \"hospitality and travel\", \"human resources\", \"insurance\", \"intern / new graduate\", \"internet\", \"job fairs\", \"law enforcement and security\", \"legal\", \"maintenance and repair\", \"manufacturing and operations\", \"marketing\", \"nonprofit and volunteer\", \"oil, gas and utilities\", \"public relations\", \"real estate\", \"restaurant and food service\", \"retail\", \"sales and business\", \"science and pharmaceutical\", \"supply chain and logistics\", \"technology\", \"telecommunications\"], \"name\": \"jobs\", \"show\": \"1\"}, {\"list\": [\"Not Applicable\", \"Entry Level\", \"Mid Level\", \"Senior Level/Manager\", \"Entrepeneur\"], \"name\": \"jobTitle\", \"show\": \"1\"}, {\"list\": [\"0-300 USD\", \"301-900 USD\", \"801-1500 USD\", \"1501-2500 USD\", \">2500 USD\"], \"name\": \"income\", \"show\": \"1\"}]";


    /**
     * Each header constant equals one "name" value in DEFAULT_DATA_FOR_NEWSLETTER, so renaming
     * either side breaks the match; the name header is "showName" and the occupation header is
     * "jobs", the field that holds the sector list.
     */
    public static final String NEWS_LETTER_HEADER_NAME = "showName";
    public static final String NEWS_LETTER_HEADER_BIRTHDAY = "birthDay";
    public static final String NEWS_LETTER_HEADER_GENDER = "gender";
    public static final String NEWS_LETTER_HEADER_JOBTITLE = "jobTitle";
    public static final String NEWS_LETTER_HEADER_Ocupation = "jobs";
    public static final String NEWS_LETTER_HEADER_SALARY = "income";
    /**
     * Same words as the first line of NEWS_LETTER_CONTENT.
     */
    public static final String NEWS_LETTER_CONTENT1 = "Privacy Policy";
    /**
     * Three display states are kept as the strings "0", "1" and "2", so they must be compared with
     * equals rather than ==.
     */
    public static final String NEWS_LETTER_SHOULD_APPEAR = "0";
    public static final String NEWS_LETTER_SHOULD_NOT_APPEAR = "1";
    public static final String NEWS_LETTER_ALREADY_DONE = "2";
    /**
     * The INTENT_FROM_* values differ in style, one a phrase with a space and one camel case, so
     * any check must use the exact text shown.
     */
    public static final String INTENT_EXTRA = "Extra";
    public static final String INTENT_FROM_BUTTOM = "From button";
    public static final String INTENT_FROM_THEME = "intentFromTheme";
    /**
     * The stored key string differs from the field name; lookups depend on the string value, not
     * on the field's wording.
     */
    public static final String PREFRENCES_APPLY_MOMMENT = "HammerTime";

    /**
     * Holds eight entries with "Sunday" at both index 0 and 1, so a 1-based day number such as
     * Calendar.DAY_OF_WEEK (1 for Sunday to 7 for Saturday) indexes it directly; for example, 3
     * gives "Tuesday".
     */
    public static final String[] ENGLISH_DAYS = {"Sunday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};
    /**
     * Twelve entries indexed from 0, matching Calendar.MONTH where 0 is January; for example, 11
     * gives "Dec".
     */
    public static final String[] ENGLISH_SHORT_MONTHS = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};


    /**
     * Fallback returned by getUniqueId when ANDROID_ID is empty, so every such device reports this
     * same id.
     */
    private static final String STATIC_ID = "THISISASTATICID";
    /**
     * Several of these keys share strings with other constants here: gender and name match the
     * PREFS_* values, and jobTitle and income match NEWS_LETTER_HEADER_JOBTITLE and
     * NEWS_LETTER_HEADER_SALARY, so each pair names the same entry wherever the same store is
     * used.
     */
    public static final String SHARED_GENDER = "gender";
    public static final String SHARED_NAME = "name";
    /**
     * The stored key is spelled "ocupation"; changing the spelling would leave values saved under
     * the old key unread.
     */
    public static final String SHARED_OCCUPATION = "ocupation";
    public static final String SHARED_JOBTITLE = "jobTitle";
    public static final String SHARED_INCOME = "income";
    public static final String SHARED_THEMEID = "themeId";
    public static final String SHARED_MAIL = "mail";
    public static final String SHARED_UNIQUEID = "uniqueId";
    public static final String SHARED_INSTALLED_DATE = "installed_date";
    public static final String SHARED_DATE_TO_SEND = "dateToSend";
    /**
     * The name of a store rather than an entry key; see the note on PREFERENCES_KEY about the
     * three distinct store names.
     */
    public static final String SHARED_PREFERENCES = "Myprefs";
    public static final String SHARED_USED_TODAY = "used_today";
    /**
     * The latitude value is stored under the string "altitude"; renaming that string would leave
     * values already saved under it unread.
     */
    public static final String SHARED_LATITUDE = "altitude";
    public static final String SHARED_LONGITUDE = "longitude";
    public static final String SHARED_NR_UNLOCKS = "nr_unlocks";


    /**
     * Newsletter content
     **/

    public static final String NEWS_LETTER_CONTENT =
            "Privacy Policy \n \n" +
                    "This is the privacy policy for Acme Apps (Example Holdings Inc) products available for download and use.\n\n" +
                    "This privacy policy is meant to inform you, the user, about the way we use any sort of personal or non-personal information we may receive, willingly or unwillingly, about you during and after the process of your usage of our products.\n\n" +

                    "DEFINITIONS\n\n" +

                    "Products refers to any mobile application products published by us on any marketplace such as Google Play, including our themes, live wallpapers and games." +
                    "\n\n" +

                    "Acme Apps, Acme Apps Collective or Example Holdings Inc all refer to the same business, our group of companies. More often than not, we will refer to our group of companies as Acme Apps for easy reading." +
                    "\n\n" +
                    "Personal information refers to any information that can be used to uniquely identify a single user." +
                    "\n\n" +
                    "Non-personal information refers to any information or data about the user/s which does not permit direct association with the user/s. Example: location, usage frequency, phone memory size, etc." +
                    "\n\n" +
                    "PERSONAL INFORMATION\n\n" +
                    "When ordering, registering or subscribing on our site or inside our mobile applications, as appropriate, you may be asked to enter your name, email address, demographic data or other details to help you with your experience. Other information such as your geographical location might be collected and connected with your user profile in our database, exclusively with the purposes stated below." +
                    "\n\n" +
                    "USAGE OF PERSONAL INFORMATION\n\n" +
                    "We may use the information we collect from you when you register, make a purchase, sign up for our newsletter, respond to a survey or marketing communication, or use certain other site and mobile application features in the following ways:\n" +
                    "* To personalize user's experience and to allow us to deliver the type of content and product offerings in which you are most interested.\n" +
                    "* To improve our website and mobile applications in order to better serve you.\n" +
                    "* To administer a contest, promotion, survey or other site or mobile application feature.\n" +
                    "* To send periodic emails regarding your order or other products and services we believe you might be interested in.\n\n" +
                    "NON-PERSONAL INFORMATION\n\n" +
                    "We might collect and use non-personal, anonymized information in the following cases:\n\n" +
                    "* to better understand your prefered usage of our products\n" +
                    "* to fix bugs and generally improve the experience of our products\n" +
                    "* to have a better understanding of the services and advertising offered inside our products\n\n" +
                    "USAGE OF NON-PERSONAL INFORMATION\n\n" +
                    "Here are a few examples of non-personal data we might collect: date of install, frequency of usage, type of equipment, channel, location.\n\n" +
                    "We may share your anonymized, non-personal information with other third-party companies working in our industry. Example: we might use an analytics tool to help us sort through and categorize different parts of our users non-personal and anonymized information. This is done in an effort to constantly improve our users experience.\n\n" +
                    "PROTECTING YOUR INFORMATION\n\n" +
                    "We go to great administrative and technical efforts to make sure your information can not be stolen, misused or gained unauthorized access to." +
                    "\n\n" +
                    "Your personal information is contained behind secured networks and is only accessible by a limited number of persons who have special access rights to such systems, and are required to keep the information confidential. In addition, all sensitive information you supply is encrypted via Secure Socket Layer (SSL) technology.\n" +
                    "We instruct and communicate our privacy policy and our security guidelines to all our employees who come in contact with information about our users. We go to great effort to enforce and safeguard any sort of information about our users.\n\n" +

                    "CAN SPAM Act\n\n" +
                    "The CAN-SPAM Act is a law that sets the rules for commercial email, establishes requirements for commercial messages, gives recipients the right to have emails stopped from being sent to them, and spells out tough penalties for violations.\n\n" +
                    "We collect your email address in order to:\n" +
                    "\t* Send information, respond to inquiries, and/or other requests or questions.\n" +
                    "\t* Process orders and to send information and updates pertaining to orders\n" +
                    "\t* We may also send you additional information related to your product and/or service.\n" +
                    "\t* Market to our mailing list or continue to send emails to our clients after the original transaction has occurred\n\n" +

                    "To be in accordance with CANSPAM we agree to the following:\n" +
                    "\t* NOT use false, or misleading subjects or email addresses\n" +
                    "\t* Identify the message as an advertisement in some reasonable way\n" +
                    "\t* Include the physical address of our business or site headquarters\n" +
                    "\t* Monitor third party email marketing services for compliance, if one is used.\n" +
                    "\t* Honor opt-out/unsubscribe requests quickly\n" +
                    "\t* Allow users to unsubscribe by using the link at the bottom of each email\n" +

                    "If at any time you would like to unsubscribe from receiving future emails, you can follow the instructions at the bottom of each email and we will promptly remove you from ALL correspondence.\n\n" +

                    "Third Party Disclosure\n\n" +

                    "We do not sell, trade, or otherwise transfer to outside parties your personally identifiable information unless we provide you with advance notice. This does not include website hosting partners and other parties who assist us in operating our website, conducting our business, or servicing you, so long as those parties agree to keep this information confidential. We may also release your information when we believe release is appropriate to comply with the law, enforce our site policies, or protect ours or others' rights, property, or safety.\n\n\n" +
                    "However, non-personally identifiable user information may be provided to other parties for marketing, advertising, or other uses.\n\n" +
                    "Third party links\n\n" +
                    "Occasionally, at our discretion, we may include or offer third party products or services on our website, inside our mobile applications or email newsletters. These third party sites have separate and independent privacy policies. We therefore have no responsibility or liability for the content and activities of these linked sites. Nonetheless, we seek to protect the integrity of our site and welcome any feedback about these sites.\n\n" +
                    "----\n\n" +
                    "We care deeply about your privacy and the privacy of all our users. We will never sell any information, personal or non-personal, you provide us with. Please direct any sort of further privacy questions or complaints to management [at] acmeapps.example\n" +
                    "We will promptly respond.";

    /**
     * Default time for "no more newsletter"
     **/

    public static final int MINUTES_UNTIL_NO_MORE_NEWSLETTER = 5;



    /**
     * Builds a per-device id from the ContentResolver of the given context; the result is never
     * null or empty, so callers need no check of their own.
     */
    public static String getUniqueId(Context ctx) {
        String uniqueID = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);

        // TextUtils.isEmpty is true for both null and "", so either case switches to STATIC_ID.
        if (TextUtils.isEmpty(uniqueID)) {
            uniqueID = STATIC_ID;
        }

        return uniqueID;
    }

    /**
     * The value 300000 is five minutes when read as milliseconds, the same span as
     * MINUTES_UNTIL_NO_MORE_NEWSLETTER, which is 5.
     */
    public static final int REQUEST_INTERVAL = 300000;
    /**
     * A fourth store name, different from PREFERENCES_KEY and SHARED_PREFERENCES.
     */
    public static final String MY_PREFS_NAME = "TimmyPrefs";

}
