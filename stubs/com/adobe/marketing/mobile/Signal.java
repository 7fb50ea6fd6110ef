/* Adobe Mobile SDK stand-in: registering is only logged. */
package com.adobe.marketing.mobile;

public class Signal {
	public static void registerExtension() {
		MobileCore.log("Signal.registerExtension");
	}
}
