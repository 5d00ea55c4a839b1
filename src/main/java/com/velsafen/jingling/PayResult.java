/*
 * Copies the payment SDK's resultStatus, result and memo entries into fields and renders them back
 * as one string for Unity.
 */
package com.velsafen.jingling;

import java.util.Map;

/**
 * 支付宝支付结果，由 PayTask.payV2 返回的 Map 构造
 */
public class PayResult {
	private String resultStatus;
	private String result;
	private String memo;

	public PayResult(Map<String, String> rawResult) {
		resultStatus = rawResult.get("resultStatus");
		result = rawResult.get("result");
		memo = rawResult.get("memo");
	}

	// 与支付宝 SDK 返回的字符串同一格式，发给 Unity
	@Override
	public String toString() {
		// An absent key leaves its field null, printed as "null" between the braces.
		return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
	}
}
