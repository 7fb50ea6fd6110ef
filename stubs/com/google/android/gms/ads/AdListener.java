/* Google Mobile Ads stand-in: the events that the stand-in ads report. */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {}

	public void onAdFailedToLoad(int errorCode) {}

	public void onAdLoaded() {}
}
