package com.velsafen.jingling;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays Unity's part, as a game's C# scripts would: not a test, it asserts nothing.
 * mvn -B -q test -Dtest=UnityHostExample -Dorder='…'
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {
	@Test
	public void run() throws Exception {
		UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
		ShadowLog.stream = System.out;
		AlipayPlugin plugin = AlipayPlugin.GetInstance("IAPUnityHelper");
		shadowOf(Looper.getMainLooper()).idle();
		plugin.Pay(System.getProperty("order", ""));
		for (int i = 0; i < 500 && ShadowLog.getLogsForTag("UnityPlayer").isEmpty(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
