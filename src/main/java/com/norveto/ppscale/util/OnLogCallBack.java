/*
 * Logging callback with five level methods that all do nothing; subclasses override the levels
 * they need.
 */
package com.norveto.ppscale.util;

public class OnLogCallBack {

	public void logd(String tag, String msg) {}

	public void loge(String tag, String msg) {}

	public void logi(String tag, String msg) {}

	public void logv(String tag, String msg) {}

	public void logw(String tag, String msg) {}
}
