package bluetooth.transport;

/**
 * One outgoing command; BaseTransport overwrites sequenceId just before it is sent.
 */
public final class Command2 {

	/**
	 * Write mode: 1 sends without waiting for ACK, 3 additionally waits for a response
	 */
	public int writeType;

	/**
	 * Command sequence ID
	 */
	public int sequenceId;

	/**
	 * Command opCode
	 */
	public int opcode;

	/**
	 * Command payload
	 */
	public byte[] payload;

}
