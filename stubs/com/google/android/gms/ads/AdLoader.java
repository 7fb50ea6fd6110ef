/* Google Mobile Ads stand-in: loadAd later hands the listener a template ad made from its ids, or fails with 1 without an ad unit id. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public class AdLoader {

	private final Builder builder;

	private AdLoader(Builder builder) {
		this.builder = builder;
	}

	/**
	 * The request is ignored, and the ad is made from the ids alone, with no network call.
	 */
	public void loadAd(PublisherAdRequest request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (builder.adUnitId.isEmpty()) {
					builder.adListener.onAdFailedToLoad(1);
				} else {
					builder.listener.onCustomTemplateAdLoaded(new NativeCustomTemplateAd(builder.adUnitId, builder.templateId));
				}
			}
		});
	}

	public static class Builder {
		private final String adUnitId;
		private String templateId;
		private NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener listener;
		private AdListener adListener;

		public Builder(Context context, String adUnitId) {
			this.adUnitId = adUnitId;
		}

		/**
		 * The click listener is ignored, whereas the library calls it when a custom-template ad
		 * reports a click.
		 */
		public Builder forCustomTemplateAd(String templateId, NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener listener, Object clickListener) {
			this.templateId = templateId;
			this.listener = listener;
			return this;
		}

		public Builder withAdListener(AdListener adListener) {
			this.adListener = adListener;
			return this;
		}

		public AdLoader build() {
			return new AdLoader(this);
		}
	}
}
