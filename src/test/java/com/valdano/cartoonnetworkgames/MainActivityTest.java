/*
 * Robolectric tests of MainActivity's startup, pause and resume. They compare, entry by entry, the
 * Adobe calls that the MobileCore stub logs under "AdobeExperienceSDK", in call order. They also
 * check the page loaded into the Cordova web view, the NativeAds plugin registration, and whether
 * the task is moved to the back.
 */
package com.valdano.cartoonnetworkgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.solvitix.plugin.NativeAdsPlugin;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.cordova.engine.SystemWebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private static List<String> adobeLog() {
		// Keeps only the messages, in the order they were logged.
		return ShadowLog.getLogsForTag("AdobeExperienceSDK").stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void launchStartsAdobeAndLoadsThePageWithItsPlugin() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

		// The whole list is compared with equals, so any added, dropped or reordered Adobe call
		// makes this fail; lifecycleStart is logged first with null and later with the context
		// map.
		assertEquals(Arrays.asList("setApplication android.app.Application",
				"configureWithAppID YOUR_ADOBE_LAUNCH_APP_ID", "setWrapperType CORDOVA",
				"Analytics.registerExtension", "UserProfile.registerExtension", "Identity.registerExtension",
				"Lifecycle.registerExtension", "Signal.registerExtension",
				"start", "configureWithAppID YOUR_ADOBE_LAUNCH_APP_ID", "register extensions ok",
				"start", "lifecycleStart null",
				"setApplication android.app.Application", "lifecycleStart {sdkversion=1, appname=gamebox}", "lifecycleStart ok"),
				adobeLog());
		// Cordova gives its web view the id 100.
		SystemWebView webView = activity.findViewById(100);
		// Robolectric's shadow records the last URL given to the web view.
		assertEquals("https://localhost/index.html", shadowOf(webView).getLastLoadedUrl());
		assertTrue(webView.getCordovaWebView().getPluginManager().getPlugin("NativeAds") instanceof NativeAdsPlugin);
		assertFalse(shadowOf(activity).isTaskMovedToBack());
	}

	@Test
	public void startInBackgroundMovesTheTaskToTheBack() {
		// With this extra set to true, setup is expected to move the task to the back.
		Intent intent = new Intent().putExtra("cdvStartInBackground", true);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();

		assertTrue(shadowOf(activity).isTaskMovedToBack());
	}

	@Test
	public void pauseAndResumeRestartTheLifecycleSession() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Clears the setup logs, so only the calls made by pause and resume are compared.
		ShadowLog.reset();

		controller.pause().resume();

		// Resume sets the application again and restarts the lifecycle with the same context map
		// that launch uses.
		assertEquals(Arrays.asList("lifecyclePause", "lifecycle pause ok", "setApplication android.app.Application",
				"lifecycleStart {sdkversion=1, appname=gamebox}", "lifecycleStart ok"), adobeLog());
	}
}
