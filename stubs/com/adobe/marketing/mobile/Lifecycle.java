/* Adobe Mobile SDK stand-in: registering the Lifecycle extension is only logged. */
package com.adobe.marketing.mobile;

public class Lifecycle {
	public static void registerExtension() {
		MobileCore.log("Lifecycle.registerExtension");
	}
}
