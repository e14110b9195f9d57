/*
 * Parameter holder with no fields; toString always returns the same fixed text, such as transport
 * 0 and data sync enabled.
 */
package app.bluetooth.connection;

import androidx.annotation.NonNull;

/**
 * 外围设备连接成功后的设定组合
 */
public final class PeripheralParameters {
	@Override
	@NonNull
	public String toString() {
		return "PeripheralParameters {\n"
				+ "\ttransport=0, serverEnabled=false,\n"
				+ "\tconnectA2dp=false,\n"
				+ "\tlistenA2dp=false, listenHfp=false\n"
				+ "\n"
				+ "\tsyncDataWhenConnected=true,\n}";
	}
}
