/*
 * Plain holder filled by ConfigParser.parse from the ads config JSON. A missing text field becomes
 * an empty string and a missing number 0, since parse reads them with optString and optInt.
 */
package com.selnedor.lib.model;

/**
 * The ad settings of one app, as served in its adsConfig file.
 */
public final class AdsConfigData {
	public String appId;
	public String bannerId;
	public String interstitialId;
	public String nativeId;
	public String rewardedId;
	public String openAdId;
	public String bannerMode;
	public String interstitialMode;
	public String nativeMode;
	public String rewardedMode;
	/**
	 * Both int fields are 0 when the JSON lacks them.
	 */
	public int interstitialInterval;
	public int startDelay;

	@Override
	public String toString() {
		// Lists every field in declaration order, for logging.
		return "AdsConfigData{appId=" + appId + ", bannerId=" + bannerId + ", interstitialId=" + interstitialId
				+ ", nativeId=" + nativeId + ", rewardedId=" + rewardedId + ", openAdId=" + openAdId
				+ ", bannerMode=" + bannerMode + ", interstitialMode=" + interstitialMode
				+ ", nativeMode=" + nativeMode + ", rewardedMode=" + rewardedMode
				+ ", interstitialInterval=" + interstitialInterval + ", startDelay=" + startDelay + "}";
	}
}
