/*
 * Google Mobile Ads stand-in, answering later on the main looper: loadAd reports loaded, or failed with 1
 * (an invalid request) without an ad unit id; show reports the ad closed, as if the user had closed it.
 */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.AdListener;

public class PublisherInterstitialAd {

	private String adUnitId;
	private AdListener adListener;

	public PublisherInterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(PublisherAdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (TextUtils.isEmpty(adUnitId)) {
					adListener.onAdFailedToLoad(1);
				} else {
					adListener.onAdLoaded();
				}
			}
		});
	}

	public void show() {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				adListener.onAdClosed();
			}
		});
	}
}
