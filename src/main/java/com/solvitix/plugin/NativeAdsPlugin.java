/*
 * Bridges JavaScript calls from a Cordova web view to Google Mobile Ads, using the action string
 * to load one custom-template native ad or one interstitial and then act on it. loadAd keeps the
 * loaded native ad in myAd, which recordImpression and performClick use later. loadInterstitial
 * keeps its ad in interstitialAd, which playInterstitial shows. A known action returns true so
 * Cordova waits for the callback, and any other action returns false.
 */
package com.solvitix.plugin;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeAdsPlugin extends CordovaPlugin {

	/**
	 * Holds the most recently loaded native ad. It stays null until a loadAd request succeeds and
	 * is replaced by each later one.
	 */
	private NativeCustomTemplateAd myAd;
	/**
	 * Set by loadInterstitial on the UI thread; playInterstitial sends an error while it is still
	 * null.
	 */
	private PublisherInterstitialAd interstitialAd;

	public boolean execute(String action, JSONArray args, final CallbackContext callbackContext) throws JSONException {
		if(action.equals("loadAd")) {
			Log.i("NativeAds", "loadAd");

			// Arguments are positional: ad unit id, template id, then country code. getString
			// throws JSONException if one is missing, so no request is made.
			final String nativeAdUnitId = args.getString(0);
			final String nativeTemplateId = args.getString(1);
			final String country = args.getString(2);
			Log.i("NativeAds", "nativeAdUnitId " + nativeAdUnitId);
			Log.i("NativeAds", "nativeTemplateId " + nativeTemplateId);
			Log.i("NativeAds", "country " + country);

			AdLoader.Builder builder = new AdLoader.Builder(cordova.getActivity().getApplicationContext(), nativeAdUnitId);
			AdLoader adLoader = builder.forCustomTemplateAd(
				nativeTemplateId,
				new NativeCustomTemplateAd.OnCustomTemplateAdLoadedListener() {
					@Override
					public void onCustomTemplateAdLoaded(NativeCustomTemplateAd ad) {
						Log.i("NativeAds", "onCustomTemplateAdLoaded");

						// Reads the template's "MainImage" asset and hands its URI to JavaScript
						// as {"image": uri}.
						NativeAd.Image image = ad.getImage("MainImage");
						Uri uri = image.getUri();
						Log.i("NativeAds", "Uri: " + uri);

						// The impression is recorded as soon as the ad arrives, before the page
						// has shown the image.
						ad.recordImpression();

						myAd = ad;

						JSONObject imageData = new JSONObject();
						try {
							imageData.put("image", uri.toString());
						} catch (JSONException e) {}

						callbackContext.success(imageData);
					}
				},
				null).withAdListener(new AdListener() {
					public void onAdFailedToLoad(int errorCode) {
						callbackContext.error(errorCode);
					}
				}).build();

			Bundle extras = new Bundle();
			extras.putBoolean("tag_for_under_age_of_consent", true);

			// Child-directed tagging is on for every country except "JP": "US" gives true, "JP"
			// gives false.
			boolean COPPA = !"JP".equals(country);
			Log.i("NativeAds", "COPPA " + COPPA);
			adLoader.loadAd(new PublisherAdRequest.Builder().tagForChildDirectedTreatment(COPPA).addNetworkExtrasBundle(AdMobAdapter.class, extras).build());

			return true;
		} else if(action.equals("recordImpression")) {
			Log.i("NativeAds", "recordImpression");

			if(myAd!= null) {
				myAd.recordImpression();
				callbackContext.success("");
			} else {
				callbackContext.error("");
			}

			return true;
		} else if(action.equals("performClick")) {
			Log.i("NativeAds", "performClick");

			if(myAd!= null) {
				// The click runs on the UI thread, and the success callback is sent only after
				// performClick returns.
				cordova.getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						myAd.performClick("MainImage");
						callbackContext.success("");
					}
				});
			} else {
				callbackContext.error("");
			}

			return true;
		} else if(action.equals("loadInterstitial")) {
			Log.i("NativeAds", "loadInterstitial");

			final String adUnitId = args.getString(0);
			final String country = args.getString(1);
			Log.i("NativeAds", "adUnitId " + adUnitId);
			Log.i("NativeAds", "country " + country);

			// The interstitial is built and loaded on the UI thread. The callback comes from the
			// listener: success when the ad loads, or an error carrying the SDK's error code.
			cordova.getActivity().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					interstitialAd = new PublisherInterstitialAd(cordova.getActivity().getApplicationContext());
					interstitialAd.setAdUnitId(adUnitId);

					boolean COPPA = !"JP".equals(country);
					Log.i("NativeAds", "COPPA " + COPPA);
					interstitialAd.loadAd(new PublisherAdRequest.Builder().tagForChildDirectedTreatment(COPPA).build());

					interstitialAd.setAdListener(new AdListener() {
						public void onAdFailedToLoad( int errorCode) {
							callbackContext.error(errorCode);
						}
						public void onAdLeftApplication() {}
						public void onAdOpened() {}
						public void onAdLoaded() {
							callbackContext.success("");
						}
					});
				}
			});

			return true;
		} else if(action.equals("playInterstitial")) {

			if(interstitialAd != null) {
				cordova.getActivity().runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// Replaces the load listener so that success is reported only when the
						// user closes the interstitial, not when it is shown.
						interstitialAd.setAdListener(new AdListener() {
							public void onAdClosed() {
								callbackContext.success("");
							}
						});

						interstitialAd.show();
					}
				});
			} else {
				callbackContext.error("");
			}

			return true;
		}
		// Returning false tells Cordova the action is not handled here.
		return false;
	}
}
