/* Adobe Mobile SDK stand-in: registering the Signal extension is only logged. */
package com.adobe.marketing.mobile;

public class Signal {
	public static void registerExtension() {
		MobileCore.log("Signal.registerExtension");
	}
}
