/* Adobe Mobile SDK stand-in: registering is only logged. */
package com.adobe.marketing.mobile;

public class Identity {
	public static void registerExtension() {
		MobileCore.log("Identity.registerExtension");
	}
}
