/* Google Mobile Ads stand-in: later, loadAd reports loaded, or failed with 1 without an ad unit id; show reports closed. */
package com.google.android.gms.ads.doubleclick;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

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
				if (adUnitId.isEmpty()) {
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
				// Reports the ad as closed without showing anything, whereas the library first
				// shows a full-screen ad.
				adListener.onAdClosed();
			}
		});
	}
}
