/*
 * On a change to STATE_CONNECTED, or on any status change, calls getParameters on the connection,
 * which creates default parameters if none exist yet.
 */
package app.bluetooth.connection;

import android.bluetooth.BluetoothProfile;

/**
 * 连接状态切换时，确保连接对象的参数已创建
 */
public final class StateCallback extends ConnectionCallback {
	@Override
	public void onStateChanged(ClassicConnection conn, int state) {
		switch (state) {
			case BluetoothProfile.STATE_CONNECTED: {
				PeripheralParameters param = conn.getParameters();
				break;
			}
		}
	}

	@Override
	public void onStatusChanged(ClassicConnection conn, boolean isConnected) {
		if (isConnected) {
			conn.getParameters();
		} else {
			conn.getParameters();
		}
	}
}
