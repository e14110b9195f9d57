/*
 * Base for a connection to one remote address: it holds the transport, the connection parameters,
 * a fixed pool of ten threads and a list of ConnectionCallback objects. The transport reports into
 * the inner listener, which drops state changes for another address and passes acks and packets to
 * every registered callback. State changes go through notifyStateChanged, which records the new
 * state and sends it to the callbacks in the same way. Delivery, add and remove all take
 * callbackLock, so a delivery never overlaps a registration change.
 */
package app.bluetooth.connection;

import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.ParcelUuid;

import androidx.annotation.NonNull;

import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.logging2.LogUtil;
import bluetooth.transport.AckPacket;
import bluetooth.transport.BaseTransport;
import bluetooth.transport.Packet;
import bluetooth.transport.TransportListener;
import params.ConnectParams;

/**
 * 基础连接类，不关心连接类型
 */
public abstract class BaseConnection {
	public int state;
	public final Context context;
	public BaseTransport transportLayer;
	public String address = "";
	public PeripheralParameters parameters;

	public CopyOnWriteArrayList<ConnectionCallback> callbacks;
	public final Object callbackLock = new Object();
	public final ThreadPoolExecutor executor;

	/**
	 * 内部使用的回调接口，将收到的数据转发给 ConnectionCallback
	 * 具体接口类，请看 bluetooth.transport.TransportListener
	 *
	 * @see TransportListener
	 */
	public final TransportListener listener = new TransportListener() {
		@Override
		public void onStateChanged(int state, String address) {
			// A null event address counts as the current device; otherwise any mismatch, including
			// a null stored address, makes the event be ignored.
			boolean changed = address == null ? false : (BaseConnection.this.address == null
					|| !BaseConnection.this.address.equals(address));
			if (changed) {
				LogUtil.logVerbose("device changed, just ignore here");
				return;
			}
			notifyStateChanged(state);
		}

		@Override
		public void onAck(AckPacket pkt) {
			forEachCallback((callback) -> callback.onMessage(pkt));
		}

		@Override
		public void onPacket(Packet pkt) {
			forEachCallback((callback) -> callback.onEvent(pkt));
		}
	};

	interface Func {
		void run(ConnectionCallback callback);
	}

	public BaseConnection(Context context, String address,
	                      PeripheralParameters parameters) {
		this.context = context;
		this.address = address;
		this.parameters = parameters;
		this.callbacks = new CopyOnWriteArrayList<>();
		// Ten core and ten maximum threads take work from an unbounded queue, so extra tasks wait
		// in the queue instead of starting more threads.
		this.executor = new ThreadPoolExecutor(10,
				10, 1000, TimeUnit.MILLISECONDS,
				new LinkedBlockingQueue<>(),
				new ThreadPoolExecutor.AbortPolicy());
	}

	public PeripheralParameters getParameters() {
		// Default parameters are created on first access, so this method never returns null.
		if (parameters == null) {
			ParcelUuid defaultUuid = ConnectParams.defaultSppUuid;
			parameters = new PeripheralParameters();
		}
		return parameters;
	}

	protected void forEachCallback(Func f) {
		synchronized (callbackLock) {
			// A null or empty list only produces a trace log, and no callback is run.
			if (callbacks != null && !callbacks.isEmpty()) {
				for (ConnectionCallback callback : callbacks) {
					f.run(callback);
				}
			} else {
				LogUtil.logTraceIf(true, "no callback registered");
			}
		}
	}

	/**
	 * 注册回调
	 *
	 * @param callback 回调
	 */
	public void addCallback(@NonNull ConnectionCallback callback) {
		synchronized (callbackLock) {
			if (callbacks == null) {
				callbacks = new CopyOnWriteArrayList<>();
			}
			// Registering the same callback twice has no effect, so each callback receives every
			// event once.
			if (!callbacks.contains(callback)) {
				callbacks.add(callback);
			}
			LogUtil.logTrace("callback's size=" + callbacks.size());
		}
	}

	/**
	 * 取消注册回调
	 *
	 * @param callback 回调
	 */
	public void removeCallback(ConnectionCallback callback) {
		synchronized (callbackLock) {
			if (callbacks != null) {
				callbacks.remove(callback);
			}
		}
	}

	/**
	 * 通知连接状态
	 *
	 * @param newState 连接状态
	 */
	public void notifyStateChanged(int newState) {
		// The transition is logged only when the value changes, but callbacks are still notified
		// for a repeated state, for example CONNECTING reported twice.
		if (newState != this.state) {
			LogUtil.logTraceIf(true,
					String.format(Locale.US,
							"connect state 0x%04X -> 0x%04X",
							state, newState));
		}
		this.state = newState;
		// This cast requires the instance to be a ClassicConnection; the same reference is passed
		// to callbacks and is marked inactive on disconnect.
		ClassicConnection connection = (ClassicConnection) this;
		if (newState == BluetoothProfile.STATE_DISCONNECTED) {
			connection.active = false;
		}
		forEachCallback((callback) -> callback.onStateChanged(connection, newState));
	}

	public abstract int getTransportType();
}
