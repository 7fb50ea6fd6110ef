/* Adobe Mobile SDK stand-in: registering is only logged. */
package com.adobe.marketing.mobile;

public class Lifecycle {
	public static void registerExtension() {
		MobileCore.log("Lifecycle.registerExtension");
	}
}
