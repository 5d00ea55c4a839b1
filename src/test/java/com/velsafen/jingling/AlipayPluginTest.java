/*
 * Drives the plug-in end to end under Robolectric: it sets the activity Unity would expose, checks
 * that GetInstance returns one instance that outlives activity recreation as the fragment tagged
 * "AlipayPlugin", then pays and waits for the reply logged by UnityPlayer.
 */
package com.velsafen.jingling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

// AlipayPlugin keeps its instance in a static field for the whole sandbox: one test attaches it.
@RunWith(RobolectricTestRunner.class)
public class AlipayPluginTest {
	@Test
	public void attachesOnceThenPaysAndAnswersUnity() throws Exception {
		ActivityController<Activity> game = Robolectric.buildActivity(Activity.class).setup();
		UnityPlayer.currentActivity = game.get();
		AlipayPlugin plugin = AlipayPlugin.GetInstance("IAPUnityHelper");
		assertSame(plugin, AlipayPlugin.GetInstance("Other"));
		shadowOf(Looper.getMainLooper()).idle();
		game.recreate();
		assertSame(plugin, game.get().getFragmentManager().findFragmentByTag("AlipayPlugin"));

		plugin.Pay("app_id=1&biz_content={}&sign=s");
		// Polls up to 500 times at 10 ms, about five seconds, idling the main looper each round so
		// a reply posted to the main thread gets delivered.
		for (int i = 0; i < 500 && ShadowLog.getLogsForTag("UnityPlayer").isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The reply goes to the object name from the first GetInstance call, not "Other".
		assertEquals("IAPUnityHelper.AlipayResponse(resultStatus={6001};memo={用户取消};result={})",
				ShadowLog.getLogsForTag("UnityPlayer").get(0).msg);
	}
}
