/* Google Mobile Ads stand-in: image URIs at ads.invalid made from the ids; reports are only logged. */
package com.google.android.gms.ads.formats;

import android.net.Uri;
import android.util.Log;

public class NativeCustomTemplateAd {

	public interface OnCustomTemplateAdLoadedListener {
		void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad);
	}

	private final String adUnitId;
	private final String templateId;

	public NativeCustomTemplateAd(String adUnitId, String templateId) {
		this.adUnitId = adUnitId;
		this.templateId = templateId;
	}

	public NativeAd.Image getImage(String assetName) {
		return new NativeAd.Image(new Uri.Builder().scheme("https").authority("ads.invalid")
				.appendPath(adUnitId).appendPath(templateId).appendPath(assetName).build());
	}

	/**
	 * Only logs, like performClick, whereas the library reports impressions and clicks to the ad
	 * server.
	 */
	public void recordImpression() {
		Log.i("Ads", "recordImpression " + adUnitId + " " + templateId);
	}

	public void performClick(String assetName) {
		Log.i("Ads", "performClick " + adUnitId + " " + templateId + " " + assetName);
	}
}
