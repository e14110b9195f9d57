/*
 * Runnable that asks the shared ProfileManager to connect the A2DP source at the stored address
 * and logs the result it returns.
 */
package app.bluetooth.connection;

import app.logging2.LogUtil;
import profile.ProfileManager;

/**
 * 连接 a2dp source 的任务
 */
public final class A2dpConnectTask implements Runnable {
	public final String address;

	public A2dpConnectTask(String address) {
		this.address = address;
	}

	@Override
	public void run() {
		LogUtil.logTraceIf(true, "connect a2dp");
		LogUtil.logVerboseIf(true,
				"connectA2dpSource:" + ProfileManager.instance.connectA2dpSource(address));
	}
}
