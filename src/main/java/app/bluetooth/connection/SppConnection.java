/*
 * Classic Bluetooth connection over SPP. connectDevice resolves the address and, based on the
 * current address, state and transport, either returns early, disconnects, or runs bondAndConnect
 * on the executor. bondAndConnect bonds if needed, reports CONNECTING, creates or reuses an
 * SppTransportLayer wired to the inherited listener, restarts its ack and receive threads, picks a
 * service UUID and opens the socket. It reports DISCONNECTED when no attempt starts. A receiver
 * for UUID broadcasts wakes threads waiting on uuidLock, and release unregisters it.
 */
package app.bluetooth.connection;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.ParcelUuid;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.util.UUID;

import app.logging2.LogUtil;
import app.util.queue.BlockingQueueThread;
import bluetooth.transport.BaseTransport;
import bluetooth.transport.SppTransportLayer;
import bluetooth.uuid.ParcelUuidMatcher;
import params.ConnectParams;
import socket.SocketParams;
import socket.SocketStateCallback;
import util.AddressFormatter;

/**
 * 代表 SPP 通信的主类
 */
public final class SppConnection extends ClassicConnection {
	public final UuidReceiver uuidReceiver;

	public final Object uuidLock = new Object();

	public final class UuidReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			// UUID broadcasts for devices that isOtherDevice rejects are ignored; only the
			// remaining ones wake the threads waiting on uuidLock.
			if (BluetoothDevice.ACTION_UUID.equals(intent.getAction())) {
				final BluetoothDevice device = intent.getParcelableExtra(
						BluetoothDevice.EXTRA_DEVICE);
				if (isOtherDevice(device)) {
					return;
				}
				LogUtil.logTraceIf(true, "uuid update.");
				synchronized (uuidLock) {
					uuidLock.notifyAll();
				}
			}
		}
	}

	/**
	 * 构造函数
	 *
	 * @param context context
	 * @param address 连接的目标设备
	 */
	public SppConnection(Context context, String address,
	                     PeripheralParameters parameters) {
		super(context, address, parameters);
		IntentFilter filter = new IntentFilter();
		filter.addAction(BluetoothDevice.ACTION_UUID);
		uuidReceiver = new UuidReceiver();
		// The receiver is registered in the constructor, so each instance has to be released to
		// unregister it.
		context.registerReceiver(uuidReceiver, filter,
				Context.RECEIVER_EXPORTED);
	}

	@Override
	public int getTransportType() {
		return 1;
	}

	@Override
	public void release() {
		super.release();
		// Unregistering a receiver that is not registered throws; the exception is caught and
		// logged so release can still finish.
		try {
			context.unregisterReceiver(uuidReceiver);
		} catch (Exception e) {
			LogUtil.logInfo(e.getMessage());
		}
	}

	public void bondAndConnect(BluetoothDevice device, ConnectParams info) {
		if (!isBonded(device)) {
			boolean bondStarted;
			try {
				LogUtil.logTrace("create bond for "
						+ AddressFormatter.format(device.getAddress()) + ", transport=0");
				// createBond(int transport) is looked up by reflection
				Method method = device.getClass().getMethod("createBond", int.class);
				if (method != null) {
					bondStarted = (Boolean) method.invoke(device, 0);
				} else {
					bondStarted = false;
				}
			} catch (Exception e) {
				e.printStackTrace();
				bondStarted = false;
			}
			if (!bondStarted) {
				LogUtil.logVerbose("createBond failed, maybe need to confirm pair dialog");
			}
			try {
				// Bonded state is checked again under bondLock before waiting, and the wait lasts
				// at most 15000 ms. After a timeout or an interruption the connection continues
				// whether or not bonding succeeded.
				synchronized (bondLock) {
					if (!isBonded(device)) {
						LogUtil.logTraceIf(true, "wait bond result");
						bondLock.wait(15000L);
					} else {
						LogUtil.logTraceIf(true, "device bond success");
					}
				}
			} catch (InterruptedException e) {
				LogUtil.logInfo(e.getMessage());
			}
		}
		// A ConnectRunnable runs on the executor alongside the socket attempt below; when the
		// executor is null this is only logged.
		ConnectRunnable connectTask = new ConnectRunnable(this, device);
		if (executor == null) {
			LogUtil.logVerbose("syncExecutor == null");
		} else {
			executor.execute(connectTask);
		}
		ParcelUuidMatcher.findMatchingParcelUuid(device.getUuids(), info.uuid);
		super.notifyStateChanged(BluetoothProfile.STATE_CONNECTING);
		// The stored address is switched to the requested one, so the listener accepts later
		// transport state events for this address instead of ignoring them.
		address = info.address;
		SppTransportLayer transport;
		// The transport is created once under the instance lock and then reused; the cast requires
		// it to be an SppTransportLayer.
		synchronized (this) {
			if (transportLayer == null) {
				LogUtil.logVerboseIf(true, "create SppTransportLayer");
				(transportLayer = new SppTransportLayer(context)).setListener(listener);
			}
			transport = (SppTransportLayer) transportLayer;
		}
		String targetAddress = info.address;
		UUID preferredUuid = info.uuid;
		int uuidMode = info.uuidMode;
		boolean connecting;
		attempt:
		{
			if (targetAddress != null) {
				// A socket that is already connected is reported to the transport's state callback
				// with state 2 and counts as a started attempt, with no reconnect.
				if (transport.getSocketManager().isConnected(targetAddress)) {
					SocketStateCallback stateCallback = transport.stateCallback;
					if (stateCallback != null) {
						stateCallback.onStateChanged(transport.getSocketManager(), 2, 0);
					}
					connecting = true;
				} else {
					// Sequence, state and buffers are reset before a new socket is opened. Any old
					// ack and receive threads are told to quit before new ones start.
					transport.sequence = 0;
					transport.state = 1;
					transport.reset();
					BlockingQueueThread ackThread = transport.ackThread;
					if (ackThread != null) {
						ackThread.quit = true;
					}
					if (BaseTransport.DEBUG) {
						LogUtil.logTrace("startAckThread.");
					}
					transport.ackPaused = false;
					(transport.ackThread = transport.new AckThread()).start();
					LogUtil.logTraceIf(false, "startRxSchedule.");
					BlockingQueueThread rxThread = transport.rxThread;
					if (rxThread != null) {
						rxThread.quit = true;
					}
					(transport.rxThread = transport.new RxThread()).start();
					BluetoothDevice remoteDevice = null;
					if (!TextUtils.isEmpty(targetAddress)) {
						BluetoothAdapter adapter = transport.bluetoothAdapter;
						if (adapter == null) {
							LogUtil.logInfoIf(BaseTransport.LOG_ENABLED, "mBluetoothAdapter == null");
						} else {
							try {
								remoteDevice = adapter.getRemoteDevice(targetAddress);
							} catch (Exception e) {
								LogUtil.logInfo(e.toString());
							}
						}
					}
					if (BaseTransport.DEBUG) {
						ParcelUuid[] uuids = remoteDevice.getUuids();
						if (uuids != null && uuids.length > 0) {
							StringBuilder builder = new StringBuilder("supported features (UUIDs)");
							int length = uuids.length;
							for (int i = 0; i < length; i++) {
								builder.append("\n\t" + uuids[i].toString());
							}
							LogUtil.logTrace(builder.toString());
						}
					}
					ParcelUuid sppUuid = ParcelUuidMatcher.findMatchingParcelUuid(
							remoteDevice.getUuids(), preferredUuid);
					// Uuid mode 1 requires the preferred UUID, so no socket is opened if the
					// device lacks it; any other mode falls back to ConnectParams.defaultSppUuid.
					if (sppUuid == null) {
						if (uuidMode == 1) {
							LogUtil.logInfoIf(BaseTransport.LOG_ENABLED,
									"not find pref spp: " + preferredUuid);
							connecting = false;
							break attempt;
						}
						sppUuid = ConnectParams.defaultSppUuid;
						LogUtil.logTraceIf(BaseTransport.LOG_ENABLED,
								"use well-known spp: " + sppUuid.toString());
					} else {
						LogUtil.logTraceIf(BaseTransport.LOG_ENABLED,
								"use pref spp: " + preferredUuid);
					}
					UUID fallbackUuid = SocketParams.DEFAULT_UUID;
					UUID selectedUuid = sppUuid.getUuid();
					// A ParcelUuid that holds no UUID falls back to SocketParams.DEFAULT_UUID.
					UUID socketUuid = selectedUuid != null ? selectedUuid : fallbackUuid;
					SocketParams socketParams = new SocketParams(targetAddress, socketUuid);
					connecting = transport.getSocketManager().connect(socketParams);
				}
			} else {
				LogUtil.logTrace("address can not be null or empty");
				connecting = false;
			}
		}
		// Every path that did not start a connection ends in DISCONNECTED, which also marks the
		// connection inactive. These paths include a null address, a missing preferred UUID and a
		// refused connect call.
		if (!connecting) {
			LogUtil.logVerboseIf(true, "peripheral connect failed");
			super.notifyStateChanged(BluetoothProfile.STATE_DISCONNECTED);
		}
	}

	/**
	 * 连接到设备
	 *
	 * @param info 连接参数
	 * @return 错误码
	 */
	public int connectDevice(@NonNull ConnectParams info) {
		LogUtil.logTraceIf(true, info.toString());
		BluetoothDevice mRemoteDevice;
		if (TextUtils.isEmpty(info.address)) {
			LogUtil.logInfo("address can not null or empty");
			mRemoteDevice = null;
		} else if (bluetoothAdapter == null) {
			LogUtil.logInfo("mBluetoothAdapter == null");
			mRemoteDevice = null;
		} else {
			try {
				mRemoteDevice = bluetoothAdapter.getRemoteDevice(
						info.address);
			} catch (Exception e) {
				LogUtil.logInfo(e.toString());
				mRemoteDevice = null;
			}
		}
		// 48 is returned when the device cannot be resolved: the address is empty, there is no
		// adapter, or getRemoteDevice threw.
		if (mRemoteDevice == null) {
			return 48;
		}
		// If a different device is still CONNECTING, this call disconnects and returns 1 without
		// starting the new connection. For example, a request for B while A is connecting returns
		// 1, and B has to be requested again.
		if (!(super.address == null ? false : super.address.equals(mRemoteDevice.getAddress())))  {
			if (state == BluetoothProfile.STATE_CONNECTING) {
				LogUtil.logVerbose("old device "
						+ AddressFormatter.format(mRemoteDevice.getAddress())
						+ " is already in connecting");
				disconnect();
				return 1;
			}
		} else {
			// For the same device, a live transport re-reports CONNECTED, and an attempt already
			// in CONNECTING returns 0 without queuing a second task.
			if (!(super.transportLayer == null ? false : super.transportLayer.isConnected())) {
				if (state == BluetoothProfile.STATE_CONNECTING) {
					LogUtil.logVerbose("device "
							+ AddressFormatter.format(mRemoteDevice.getAddress())
							+ " is already in connecting");
					return 0;
				}
			} else {
				LogUtil.logVerbose("device "
						+ AddressFormatter.format(mRemoteDevice.getAddress())
						+ " already connected");
				super.notifyStateChanged(BluetoothProfile.STATE_CONNECTED);
				return 0;
			}
		}
		final BluetoothDevice fileRemoteDevice = mRemoteDevice;
		// Bonding and connecting can block for up to 15 seconds, so they run on the executor and
		// this method returns 0 at once.
		Runnable connectTask = () -> bondAndConnect(fileRemoteDevice, info);
		if (executor == null) {
			LogUtil.logVerbose("syncExecutor == null");
		} else {
			executor.execute(connectTask);
		}
		return 0;
	}
}
