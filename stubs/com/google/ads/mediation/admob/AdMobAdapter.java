/* Google Mobile Ads stand-in: the plugin only names this class for network extras. */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
