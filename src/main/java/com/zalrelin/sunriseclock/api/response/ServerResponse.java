/*
 * Root of the server's JSON response, grouping buttons, flags, advertising, experiments, metadata,
 * promoted themes, wallpapers and a matching theme, with field names serving as the JSON keys. The
 * two newsletter flags are boxed Boolean, so a missing key leaves them null rather than false and
 * readers must allow for that; the primitive booleans and ints fall back to false or 0.
 */
package com.zalrelin.sunriseclock.api.response;

import java.util.List;

// all blocks
public class ServerResponse {
    public List<ButtonResponse> buttons;
    public boolean moreThemesButton;
    public boolean rateThemeButton;
    public boolean showAdvertisingInfo;
	public boolean balloons;
	public int marketVersion;
	public boolean mobileCoreStickee;
	public AdvertisingResponse advertising;
	public List<SetupImages> package_setup_images;
	public int zombie_frequency;
	public int zombie_customize_time;
	public String apply_to_package;
	public String apply_to_name;
	public String apply_to_package_install_url;
	public boolean enableNativeInterstitialMediaView;
	public boolean entrySwypeHand;
	public Boolean newsletterButton;
	public Boolean newsletterFromApply;
	public boolean disableNativeInterstitialPreload;
	public int maxLoadCountNativeInterstitial;
	public List<String> apply_support_packages;
	public boolean batteryBooster;
	public int hyperpush_frequency;

    public String full_metadata;

    public List<ApiMetaDataItem> metadata;

    public List<Experiment> experiments;
    public List<String> prefferedPackages;

    // promoted themes
    public List<PromotedThemesResponse> promoted;

	// wallpapers
	public List<WallpaperResponse> wallpapers;
	public MatchingThemeResponse matching_theme;
}
