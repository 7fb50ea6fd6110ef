/* Google Mobile Ads stand-in: the stand-in ads serve the same whatever a request asks. */
package com.google.android.gms.ads.doubleclick;

import android.os.Bundle;

public class PublisherAdRequest {

	public static class Builder {
		public Builder tagForChildDirectedTreatment(boolean tagForChildDirectedTreatment) {
			return this;
		}

		public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
			return this;
		}

		public PublisherAdRequest build() {
			return new PublisherAdRequest();
		}
	}
}
