/* Google Mobile Ads stand-in: an image asset known by its URI. */
package com.google.android.gms.ads.formats;

import android.net.Uri;

public class NativeAd {

	public static class Image {
		private final Uri uri;

		Image(Uri uri) {
			this.uri = uri;
		}

		public Uri getUri() {
			return uri;
		}
	}
}
