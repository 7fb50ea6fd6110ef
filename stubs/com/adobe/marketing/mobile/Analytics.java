/* Adobe Mobile SDK stand-in: registering the Analytics extension is only logged. */
package com.adobe.marketing.mobile;

public class Analytics {
	public static void registerExtension() {
		MobileCore.log("Analytics.registerExtension");
	}
}
