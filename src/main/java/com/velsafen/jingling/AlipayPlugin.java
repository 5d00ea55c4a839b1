/*
 * Connects Unity to the Alipay SDK payment call. A retained fragment is created once and attached
 * to Unity's current activity. Pay runs the blocking payV2 call on a new thread. The result map is
 * posted back through a Handler, which wraps it in PayResult and sends its string to the
 * IAPUnityHelper object's AlipayResponse method. Pay takes its activity from the shared instance
 * that GetInstance sets.
 */
package com.velsafen.jingling;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.unity3d.player.UnityPlayer;

import java.util.Map;

@SuppressLint("HandlerLeak")
public class AlipayPlugin extends Fragment {
	private String gameObjectName;
	private static final String RESULT_SUCCESS = "9000";

	private static final int SDK_PAY_FLAG = 1;
	private static final int SDK_AUTH_FLAG = 2;
	
	private static final String TIP_PAY_SUCCESS = "支付成功";
	private static final String TIP_PAY_FAILED = "支付失败";
	
	private static final String TAG = "AlipayPlugin";
	
	// Message Handler
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// msg.obj is the map that payV2 returned in Pay.
			PayResult payResult = new PayResult((Map<String, String>) msg.obj);
			// 将支付结果转发给 Unity
			UnityPlayer.UnitySendMessage("IAPUnityHelper", "AlipayResponse", payResult.toString());

			
			switch (msg.what) {
			default:
				break;
			}
		}
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Keeps this fragment, and with it the singleton's fields, when the activity is recreated.
		setRetainInstance(true);
	}

	private static AlipayPlugin Instance = null;
	
	public static AlipayPlugin GetInstance(String gameObject) {
		// Only the first call creates and attaches the fragment. Later calls ignore their
		// argument, so gameObjectName keeps the first value.
		if (null == Instance) {
			Instance = new AlipayPlugin();
			Instance.gameObjectName = gameObject;

			UnityPlayer.currentActivity
					.getFragmentManager()
					.beginTransaction()
					.add(Instance, "AlipayPlugin")
					.commit();

		}

		return Instance;
	}
	
	/**
	 * 支付宝支付业务
	 * 
	 * @param orderInfo 订单信息
	 */
	@SuppressWarnings("unused")
	public void Pay(final String orderInfo) {
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(Instance.getActivity());
				// 调用支付接口，获取支付结果
				Map<String, String> result = alipay.payV2(orderInfo, true);

				// Only obj carries the result, and what stays 0.
				Message msg = new Message();
				msg.obj = result;
			
				mHandler.sendMessage(msg);
			}
		};

		// 在子线程中调用支付接口
		Thread payThread = new Thread(payRunnable);
		// payV2 blocks until the payment flow ends, so it runs off the calling thread.
		payThread.start();
	}

}
