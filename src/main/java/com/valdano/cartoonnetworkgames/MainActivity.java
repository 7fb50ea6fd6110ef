/*
 * Starts the Cordova host activity and connects the Adobe Mobile SDK to its lifecycle. onCreate
 * configures MobileCore, registers the analytics, profile, identity, lifecycle and signal
 * extensions, starts the core and opens a lifecycle session before loading the web app. onPause
 * and onResume then pause and restart that session, adding fixed context data on resume. Failures
 * in registration and lifecycle calls are caught and only logged.
 */
package com.valdano.cartoonnetworkgames;

import android.os.Bundle;
import android.util.Log;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.Signal;
import com.adobe.marketing.mobile.UserProfile;
import com.adobe.marketing.mobile.WrapperType;

import java.util.HashMap;
import java.util.Map;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // MobileCore gets the application object before any configuration or extension call below.
        MobileCore.setApplication(this.getApplication());
        MobileCore.configureWithAppID("YOUR_ADOBE_LAUNCH_APP_ID");

        MobileCore.setWrapperType(WrapperType.CORDOVA);

        try {
            // Extensions are registered before MobileCore.start so they are in place when it
            // begins processing events.
            Analytics.registerExtension();
            UserProfile.registerExtension();
            Identity.registerExtension();
            Lifecycle.registerExtension();
            Signal.registerExtension();
            MobileCore.start(new AdobeCallback() {
                @Override
                public void call(Object o) {
                    MobileCore.configureWithAppID("YOUR_ADOBE_LAUNCH_APP_ID");
                }
            });
            Log.w("AdobeExperienceSDK", "register extensions ok");
            } catch(Exception e){
                Log.w("AdobeExperienceSDK", "register extensions error");
            }

        MobileCore.start(null);
        // Passing null starts the session with no extra context data; onResume later supplies
        // appname and sdkversion.
        MobileCore.lifecycleStart(null);

        // enable Cordova apps to be started in the background
        Bundle extras = getIntent().getExtras();
        // An intent extra cdvStartInBackground set to true sends the task to the back right after
        // creation; a missing extra defaults to false.
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
            moveTaskToBack(true);
        }

        // Set by <content src> in config.xml
        loadUrl(launchUrl);
    }

    @Override
    public void onPause() {
        try{
            // Pauses the lifecycle session. An exception is only logged, and super.onPause still
            // runs afterward.
            MobileCore.lifecyclePause();
            Log.w("AdobeExperienceSDK", "lifecycle pause ok");
        } catch (Exception e){
            Log.w("AdobeExperienceSDK", "lifecyclePause error");
        }
    super.onPause();
    }



    @Override
    public void onResume() {
        super.onResume();
        try {
            // Each resume restarts the session with the context data appname=gamebox and
            // sdkversion=1.
            final Map<String, String> contextData = new HashMap<String, String>();
            contextData.put("appname", "gamebox");
            contextData.put("sdkversion", "1");
            MobileCore.setApplication(this.getApplication());
            MobileCore.lifecycleStart(contextData);
            Log.w("AdobeExperienceSDK", "lifecycleStart ok");
        } catch(Exception e) {
            Log.w("AdobeExperienceSDK", "lifecycleStart error");
        }
    }

}
