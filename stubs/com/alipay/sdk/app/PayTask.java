// Stand-in for Alipay's SDK: no payment can be made here, so every order ends unpaid (6001, cancelled).
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
	public PayTask(Activity activity) {
	}

	public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
		Log.i("PayTask", "order: " + orderInfo);
		Map<String, String> result = new HashMap<String, String>();
		result.put("resultStatus", "6001");
		result.put("memo", "用户取消");
		result.put("result", "");
		return result;
	}
}
