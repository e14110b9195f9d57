package app.bluetooth.connection;

import bluetooth.transport.AckPacket;
import bluetooth.transport.Packet;

/**
 * 设备连接到目标设备后的回调接口
 */
public abstract class ConnectionCallback {

	/**
	 * 收到来自目标设备的数据
	 * 数据可能是自定义数据包、协议事件、语音数据包
	 *
	 * @param pkt 数据
	 */
	public void onMessage(AckPacket pkt) {
	}

	/**
	 * 连接状态改变
	 *
	 * @param state 连接状态
	 * @param conn 连接对象
	 */
	public void onStateChanged(ClassicConnection conn, int state) {
	}

	/**
	 * 扩展事件
	 *
	 * @param pkt 数据
	 */
	public void onEvent(Packet pkt) {
	}

	/**
	 * 通知连接状态变化
	 *
	 * @param conn        设备中控
	 * @param isConnected 是否已连接
	 */
	public void onStatusChanged(ClassicConnection conn, boolean isConnected) {
	}
}
