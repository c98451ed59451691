package com.zensaza.avatarmaker.ads.pojo;

/**
 * The ad revenue thresholds of the top user shares (remote key "ad_ltv_threshold").
 */
public class AdLTVThreshold {
    /**
     * No defaults are set, so a threshold that is never set reads 0.0.
     */
    public double top50Threshold;
    public double top40Threshold;
    public double top30Threshold;
    public double top20Threshold;
    public double top10Threshold;
}
