/*
 * Robolectric tests that launch MainActivity, take the plugin registered as "NativeAds" from its
 * Cordova web view and call execute with JSON argument strings. An overriding CallbackContext
 * keeps every result in sent, in order. After each call the main looper is idled, so results the
 * ad stubs post from loadAd or show have arrived before the assertions run. The checks cover
 * status ordinals, result messages, and exact log lines under the "Ads" and "NativeAds" tags.
 */
package com.solvitix.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valdano.cartoonnetworkgames.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.apache.cordova.engine.SystemWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NativeAdsPluginTest {

	/**
	 * getStatus returns the ordinal as an int, so the expected statuses are stored as ordinals
	 * too.
	 */
	private static final int OK = PluginResult.Status.OK.ordinal();
	private static final int ERROR = PluginResult.Status.ERROR.ordinal();

	/**
	 * JUnit makes a fresh instance per test, so this starts empty and gathers results across
	 * calls; an index such as sent.get(2) means the third result in the whole test.
	 */
	private final List<PluginResult> sent = new ArrayList<>();
	private CordovaPlugin plugin;

	@Before
	public void launch() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		SystemWebView webView = activity.findViewById(100);
		plugin = webView.getCordovaWebView().getPluginManager().getPlugin("NativeAds");
	}

	private boolean execute(String action, String args) throws JSONException {
		// Results are captured here instead of going back to JavaScript, which is why no web view
		// is passed.
		boolean handled = plugin.execute(action, new JSONArray(args), new CallbackContext("callback", null) {
			@Override
			public void sendPluginResult(PluginResult result) {
				sent.add(result);
			}
		});
		// Runs the posted Runnables; without this, asynchronous load, failure and close results
		// would be missing from sent.
		shadowOf(Looper.getMainLooper()).idle();
		return handled;
	}

	private List<Integer> statuses() {
		return sent.stream().map(PluginResult::getStatus).collect(Collectors.toList());
	}

	private static boolean logged(String tag, String message) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.equals(message));
	}

	@Test
	public void loadAdSendsTheImageAndRecordsTheImpressionOrFailsWithTheCode() throws JSONException {
		assertTrue(execute("loadAd", "['/6499/native', '10063170', 'US']"));

		assertEquals(Arrays.asList(OK), statuses());
		// Uri.Builder.appendPath encodes the slashes in the unit id, so '/6499/native' becomes
		// %2F6499%2Fnative in the stub's image URI.
		assertEquals("https://ads.invalid/%2F6499%2Fnative/10063170/MainImage",
				new JSONObject(sent.get(0).getMessage()).getString("image"));
		assertTrue(logged("Ads", "recordImpression /6499/native 10063170"));
		// The country decides the logged COPPA flag: 'US' gives true here, 'JP' gives false below.
		assertTrue(logged("NativeAds", "COPPA true"));

		execute("loadAd", "['/6499/native', '10063170', 'JP']");
		assertTrue(logged("NativeAds", "COPPA false"));

		// An empty ad unit id makes the stub fail with code 1, which comes back as an ERROR whose
		// message is "1".
		execute("loadAd", "['', '10063170', 'US']");
		assertEquals(Arrays.asList(OK, OK, ERROR), statuses());
		assertEquals("1", sent.get(2).getMessage());
	}

	@Test(expected = JSONException.class)
	public void loadAdWithoutCountryThrowsAndSendsNothing() throws JSONException {
		try {
			// Only two arguments are given, so reading the country throws; the finally block
			// checks that nothing was sent first.
			execute("loadAd", "['/6499/native', '10063170']");
		} finally {
			assertTrue(sent.isEmpty());
		}
	}

	@Test
	public void recordImpressionAndPerformClickNeedALoadedAd() throws JSONException {
		execute("recordImpression", "[]");
		execute("performClick", "[]");
		execute("loadAd", "['unit', 'template', 'US']");
		assertTrue(execute("recordImpression", "[]"));
		assertTrue(execute("performClick", "[]"));
		assertEquals(Arrays.asList(ERROR, ERROR, OK, OK, OK), statuses());
		assertTrue(logged("Ads", "performClick unit template MainImage"));
	}

	@Test
	public void interstitialLoadsAndReportsItsCloseOrFailsWithTheCode() throws JSONException {
		// Each call sends exactly one result, so the failed reload gives the third status.
		assertTrue(execute("loadInterstitial", "['unit', 'US']"));
		assertTrue(execute("playInterstitial", "[]"));
		execute("loadInterstitial", "['', 'US']");
		assertEquals(Arrays.asList(OK, OK, ERROR), statuses());
		assertEquals("1", sent.get(2).getMessage());
	}

	@Test
	public void otherActionsAreNotHandled() throws JSONException {
		// An unknown action returns false and sends no result.
		assertFalse(execute("showBanner", "[]"));
		assertTrue(sent.isEmpty());
	}
}
