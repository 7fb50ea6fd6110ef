/* Adobe Mobile SDK stand-in: registering is only logged. */
package com.adobe.marketing.mobile;

public class Analytics {
	public static void registerExtension() {
		MobileCore.log("Analytics.registerExtension");
	}
}
