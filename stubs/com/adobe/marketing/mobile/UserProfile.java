/* Adobe Mobile SDK stand-in: registering is only logged. */
package com.adobe.marketing.mobile;

public class UserProfile {
	public static void registerExtension() {
		MobileCore.log("UserProfile.registerExtension");
	}
}
