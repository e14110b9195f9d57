/*
 * Parses one frame from the start of a byte array. The frame is a 0xAA sync byte, a sequence byte
 * and a little-endian 16-bit payload length, then a payload whose first two bytes are the
 * little-endian opcode. parse returns null instead of throwing when the header is short or wrong
 * or the payload is incomplete. It ignores bytes past the frame, so the caller must advance by
 * payloadLength plus 4.
 */
package bluetooth.transport;

import app.logging2.LogUtil;
import app.util.bytes.BytesUtil;

/**
 * <h2>Transport Packet</h2>
 * <blockquote>
 * <pre> 
 * ------------------------------------------------
 * |    0xAA    |    sequenceId    |    payloadLength (2 bytes, LE)    |
 * ------------------------------------------------
 * |    opcode (2 bytes, LE)                      |
 * ------------------------------------------------
 * |    parameters ...
 * | ...
 * ------------------------------------------------
 * 
 * </pre>
 * </blockquote>
 * 
 *  
 */
public final class Packet {

	// packet sequence id
	public byte sequenceId;

	// payload数据包长度
	public int payloadLength;

	// 负载数据
	public byte[] rawPayload;

	// 操作码
	public int opcode;

	// 负载数据
	public byte[] parameters;

	public static Packet parse(byte[] rawData) {

		Packet result = new Packet();
		result.sequenceId = 0;
		result.payloadLength = 0;
		result.rawPayload = null;
		result.opcode = -1;
		result.parameters = null;

		if (rawData.length < 4) {
			LogUtil.logTrace("LT_LENGTH_ERROR");
			return null;
		}

		byte syncWord = (byte) (rawData[0]);
		result.sequenceId = rawData[1];

		int h0 = rawData[2];
		int h1 = rawData[3];
		// Example: length bytes 03 00 give 3 and 00 FF give 0xFF00; the 16-bit mask removes the
		// sign extension of the high byte.
		result.payloadLength = ((h1 << 8) | (h0 & 0xff)) & 0x0000FFFF;

		if (syncWord != (byte) 0xaa) {
			LogUtil.logTrace("LT_SYNCWORD_ERROR: " + BytesUtil.toHex(rawData));
			return null;
		}

		// The payload must at least hold the two opcode bytes.
		if (result.payloadLength < 2) {
			LogUtil.logTrace("LT_PAYLOAD_OPCODE_LENGTH_ERROR: " + BytesUtil.toHex(rawData));
			return null;
		}

		// has full payload
		int totalLength = 4 + result.payloadLength;
		// Only a frame whose whole payload is present is accepted; a shorter array returns null so
		// the caller can wait for more bytes.
		if (rawData.length >= totalLength) {
			int payloadIndex = 4;

			{
				// create new byte array, and copy payload buffer
				result.rawPayload = new byte[result.payloadLength];
				System.arraycopy(rawData, payloadIndex, result.rawPayload, 0, result.payloadLength);

				// get opCode, and remove from parameter buffer
				// 0x0039->39 00
				byte[] tmpBytes = result.rawPayload;
				int h21 = (int) (tmpBytes[0] & 0xff);
				int h22 = (int) (tmpBytes[1] & 0xff);
				int h2 = ((h22 << 8) | h21) & 0x0000FFFF;
				result.opcode = h2;

				// Parameters are the payload minus its opcode; example: AA 05 03 00 39 00 01 gives
				// opcode 0x0039 and parameters 01.
				result.parameters = new byte[result.payloadLength - 2];
				System.arraycopy(rawData, payloadIndex + 2, result.parameters, 0, result.payloadLength - 2);
			}

		} else {
			LogUtil.logTrace("LT_PAYLOAD_LENGTH_ERROR: " + BytesUtil.toHex(rawData));
			return null;
		}

		return result;
	}

}
