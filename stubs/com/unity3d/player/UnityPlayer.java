// Stand-in for Unity's player, which hosts the plug-in in a game: it only logs what Unity would deliver.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {
	public static Activity currentActivity;

	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.i("UnityPlayer", gameObject + "." + method + "(" + message + ")");
	}
}
