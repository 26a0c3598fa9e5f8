/*
 * Holds a set of int identifiers that configure a like-and-rate flow: layouts, scale animations,
 * views, string labels, store links and two images. It is a plain mutable holder with one getter
 * and one setter per field and no other logic, so callers fill it through the setters and read
 * back exactly what they stored. A field whose setter is never called reads as 0, the Java default
 * for int, and nothing here checks that a value was set or is meaningful.
 */
package com.zalrelin.sunriseclock.api;

public class RateConfig {

    // layouts
    private int rateLayoutId;

    // Layout
    private int scaleLayoutUpId;
    /**
     * Paired with scaleLayoutUpId, but the two are stored independently, so setting one never
     * changes the other.
     */
    private int scaleLayoutDownId;

    /**
     * These three ids belong to the like prompt; likeYes and likeNo have no StringId suffix, and
     * their label ids are kept separately further down.
     */
    private int doYouLikeItId;
    private int likeYes;
    private int likeNo;

    /**
     * Ids for the rate step's controls, kept apart from the rateGoStringId and rateNoStringId text
     * ids below.
     */
    private int rateGo;
    private int rateNo;
    private int rateIt;

    // string regarding like layout
    private int likeYesStringId;
    private int likeNoStringId;

    // string regarding rate layout
    private int rateGoStringId;
    private int rateNoStringId;

    /**
     * One link id per store or target; each getter returns the stored int unchanged and leaves it
     * to the caller to resolve the id.
     */
    private int googlePlayDevUrlId;
    private int samsungThemeUrlId;
    private int samsungDevUrlId;

    // images for google plus rating layout
    private int googlePlusOneRate1Id;
    /**
     * Like every field here, this stays 0 if setGooglePlusOneRate2Id is never called.
     */
    private int googlePlusOneRate2Id;

    public int getRateLayoutId() {
        return rateLayoutId;
    }

    public void setRateLayoutId(int rateLayoutId) {
        this.rateLayoutId = rateLayoutId;
    }

    public int getScaleLayoutUpId() {
        return scaleLayoutUpId;
    }

    public void setScaleLayoutUpId(int scaleLayoutUpId) {
        this.scaleLayoutUpId = scaleLayoutUpId;
    }

    public int getScaleLayoutDownId() {
        return scaleLayoutDownId;
    }

    public void setScaleLayoutDownId(int scaleLayoutDownId) {
        this.scaleLayoutDownId = scaleLayoutDownId;
    }

    public int getDoYouLikeItId() {
        return doYouLikeItId;
    }

    public void setDoYouLikeItId(int doYouLikeItId) {
        this.doYouLikeItId = doYouLikeItId;
    }

    public int getLikeYes() {
        return likeYes;
    }

    public void setLikeYes(int likeYes) {
        this.likeYes = likeYes;
    }

    public int getLikeNo() {
        return likeNo;
    }

    public void setLikeNo(int likeNo) {
        this.likeNo = likeNo;
    }

    public int getRateGo() {
        return rateGo;
    }

    public void setRateGo(int rateGo) {
        this.rateGo = rateGo;
    }

    public int getRateNo() {
        return rateNo;
    }

    public void setRateNo(int rateNo) {
        this.rateNo = rateNo;
    }

    public int getRateIt() {
        return rateIt;
    }

    public void setRateIt(int rateIt) {
        this.rateIt = rateIt;
    }

    public int getGooglePlayDevUrlId() {
        return googlePlayDevUrlId;
    }

    public void setGooglePlayDevUrlId(int googlePlayDevUrlId) {
        this.googlePlayDevUrlId = googlePlayDevUrlId;
    }

    public int getSamsungThemeUrlId() {
        return samsungThemeUrlId;
    }

    public void setSamsungThemeUrlId(int samsungThemeUrlId) {
        this.samsungThemeUrlId = samsungThemeUrlId;
    }

    public int getSamsungDevUrlId() {
        return samsungDevUrlId;
    }

    public void setSamsungDevUrlId(int samsungDevUrlId) {
        this.samsungDevUrlId = samsungDevUrlId;
    }

    public int getGooglePlusOneRate1Id() {
        return googlePlusOneRate1Id;
    }

    public void setGooglePlusOneRate1Id(int googlePlusOneRate1Id) {
        this.googlePlusOneRate1Id = googlePlusOneRate1Id;
    }

    public int getGooglePlusOneRate2Id() {
        return googlePlusOneRate2Id;
    }

    public void setGooglePlusOneRate2Id(int googlePlusOneRate2Id) {
        this.googlePlusOneRate2Id = googlePlusOneRate2Id;
    }

    /**
     * Label ids for the like choices, with the same plain getter and setter as the rest.
     */
    public int getLikeYesStringId() {
        return likeYesStringId;
    }

    public void setLikeYesStringId(int likeYesStringId) {
        this.likeYesStringId = likeYesStringId;
    }

    public int getLikeNoStringId() {
        return likeNoStringId;
    }

    public void setLikeNoStringId(int likeNoStringId) {
        this.likeNoStringId = likeNoStringId;
    }

    public int getRateGoStringId() {
        return rateGoStringId;
    }

    public void setRateGoStringId(int rateGoStringId) {
        this.rateGoStringId = rateGoStringId;
    }

    public int getRateNoStringId() {
        return rateNoStringId;
    }

    public void setRateNoStringId(int rateNoStringId) {
        this.rateNoStringId = rateNoStringId;
    }
}
