/*
 * Runs the transport over an SPP client and frames each command with the 4-byte header that
 * Packet.parse reads. getClient creates the client lazily with a callback that feeds received
 * chunks into the inherited receive thread's queue. On an error or a state of 0, that callback
 * cancels pending work before passing the new state to the listeners. send is synchronized on the
 * connection, the monitor assignSequenceId also uses, so the framing and writing of one packet
 * never interleave with another.
 */
package bluetooth.transport;

import android.content.Context;
import android.os.ParcelUuid;

import com.realsil.sdk.core.bluetooth.connection.BluetoothClient;

import app.bluetooth.spp.SppClient;
import app.bluetooth.spp.SppClientCallback;
import app.bluetooth.uuid.BluetoothUuids;
import app.logging2.LogUtil;

public final class SppConnection extends BaseTransport {

	public SppClient client;
	public final SppClientCallback clientCallback;

	public SppConnection(Context context) {
		super(context);

		ParcelUuid serviceId = BluetoothUuids.SERVICE_UUID;
		clientCallback = new SppClientCallback() {
			@Override
			public final void onConnectionStateChanged(BluetoothClient client, int newState, int error) {
				// Pending work is cancelled first, so threads waiting for an ACK are released
				// before listeners learn of the change.
				if (error != 0 || newState == 0) {
					cancelPending();
				}
				String address = client.f();
				try {
					synchronized (listeners) {
						if (listeners != null && !listeners.isEmpty()) {
							for (TransportListener callback : listeners) {
								callback.onStateChanged(newState, address);
							}
						}
					}
				} catch (Exception e) {
					LogUtil.logInfo(e.toString());
				}
			}

			@Override
			public final void onDataReceived(byte[] data) {
				// Chunks that arrive before a receive thread exists are dropped.
				if (rxThread != null && data != null) {
					LogUtil.logTraceIf(false, "append rx data");
					synchronized (rxThread.queue) {
						rxThread.queue.add(data);
					}
				}
			}
		};
	}

	public final SppClient getClient() {
		if (client == null) {
			client = new SppClient(clientCallback);
		}
		return client;
	}

	@Override
	public final boolean isReady() {
		// Unlike getState, which goes through getClient, this does not create a client.
		return (client != null) && getClient().connectionState == 0;
	}

	@Override
	public final boolean isConnected() {
		SppClient client = this.client;
		if (client == null) {
			return false;
		}
		return client.isConnected();
	}

	@Override
	public final int getState() {
		return getClient().connectionState;
	}

	@Override
	public final void destroy() {
		super.destroy();
		SppClient client = this.client;
		if (client != null) {
			client.destroy();
			// Cleared so that a later getClient builds a fresh client.
			this.client = null;
		}
	}

	@Override
	public final void disconnect() {
		if (debugEnabled) {
			LogUtil.logTrace("disconnect");
		}
		cancelPending();
		SppClient client = this.client;
		if (client != null) {
			client.disconnect();
		}
	}

	@Override
	public final synchronized boolean send(Command2 cmd) {
		SppClient client = getClient();

		final int ID = cmd.sequenceId;
		final byte[] payload = cmd.payload;
		final int size = payload != null ? payload.length : 0;
		// Example: sequence id 5 and a 3-byte payload give AA 05 03 00 plus the payload, 7 bytes
		// in all; a null payload sends only the header.
		final int packetSize = size + 4;

		byte[] dataPacket = new byte[packetSize];
		// Description: head bytes [4]
		// index: 0 = 0xAA = SYNC_WORD
		dataPacket[0] = (byte) 0xAA;
		// index: 1 = ID value = sequence id
		dataPacket[1] = (byte) ID;
		// index: 2-3 = payload length
		dataPacket[2] = (byte) (size & 0xff);
		dataPacket[3] = (byte) ((size >> 8) & 0xff);

		// Description: actual data payload
		// index: 4 = the payload
		if (size > 0) {
			System.arraycopy(payload, 0, dataPacket, 4, size);
		}
		return client.write(dataPacket);
	}

}
