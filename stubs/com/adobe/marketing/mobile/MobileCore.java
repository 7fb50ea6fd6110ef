/* Adobe Mobile SDK stand-in: sends nothing, logs each call and its argument under AdobeExperienceSDK. */
package com.adobe.marketing.mobile;

import android.app.Application;
import android.util.Log;

import java.util.Map;

public class MobileCore {

	static void log(String call) {
		Log.i("AdobeExperienceSDK", call);
	}

	public static void setApplication(Application application) {
		log("setApplication " + application.getClass().getName());
	}

	public static void configureWithAppID(String appId) {
		log("configureWithAppID " + appId);
	}

	public static void setWrapperType(WrapperType wrapperType) {
		log("setWrapperType " + wrapperType);
	}

	public static void start(AdobeCallback callback) {
		log("start");
		if (callback != null) {
			// Calls back at once on the caller's thread with null, unlike the Adobe SDK, which
			// calls back once its start has finished.
			callback.call(null);
		}
	}

	public static void lifecycleStart(Map<String, String> additionalContextData) {
		log("lifecycleStart " + additionalContextData);
	}

	public static void lifecyclePause() {
		log("lifecyclePause");
	}
}
