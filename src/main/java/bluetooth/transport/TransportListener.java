package bluetooth.transport;

/**
 * A callback class for {@link BaseTransport}
 * 
 */
public abstract class TransportListener {

	/**
	 * Callback for notifying connection state changed events
	 * 
	 * @param newState
	 *            connection state
	 * @param address
	 *            device address
	 */
	public void onStateChanged(int newState, String address) {
	}

	/**
	 * Callback for dispatching ACK packets
	 *
	 * @param ackPacket
	 *            ACK packet
	 * @see AckPacket
	 */
	public void onAck(AckPacket ackPacket) {
	}

	/** Callback for dispatching a fully parsed packet body */
	public void onPacket(Packet packet) {
	}

}
