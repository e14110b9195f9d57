/*
 * Runs a framed request and acknowledge protocol over a byte link, with the real send, state and
 * disconnect methods supplied by a subclass. CommandThread numbers each outgoing command and sends
 * it. It waits up to one second for its ACK and sends it at most three times, and for write type 3
 * it also waits up to five seconds for a response. RxThread splits incoming bytes into packets,
 * wakes the sender through shared flags and monitors, acknowledges events and passes ACKs and
 * events to the listeners. cancelPending empties the three queues and releases threads waiting for
 * an ACK, and destroy also removes the listeners.
 */
package bluetooth.transport;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import java.util.HashSet;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bluetooth.connection.ConnectionListener;
import app.bluetooth.util.BluetoothAdapterUtil;
import app.consent.logging.LogConfig;
import app.logging2.LogUtil;
import app.util.bytes.BytesUtil;
import app.util.queue.BlockingQueueThread;

public class BaseTransport {

	/**
	 * Static, so constructing any instance resets both flags for all instances from LogConfig.
	 */
	public static boolean errorLogEnabled = true;
	public static boolean debugEnabled = true;

	public final TransportLock transportLock = new TransportLock();
	public CopyOnWriteArrayList<TransportListener> listeners;

	public CommandThread commandThread;
	public AckThread ackThread;
	public RxThread rxThread;

	public final BluetoothAdapter adapter;

	/**
	 * Next sequence number to hand out; assignSequenceId keeps it within 1..255.
	 */
	public volatile int sequenceId = 1;
	/**
	 * Sequence of the last received packet; an incoming packet with the same value is treated as a
	 * resend.
	 */
	public volatile int lastRxSequence = 0;
	/**
	 * True while the ACK thread still has queued packets; while it is set, the command thread
	 * waits on ackLock before sending.
	 */
	public volatile boolean hasPendingAck = false;

	public final Object ackLock = new Object();

	/**
	 * Opcodes whose received events get no acknowledgement; checked in processPacket.
	 */
	public final HashSet ignoredOpcodes = new HashSet();

	/**
	 * Guards pendingCommand, which the command thread sets and the receive thread clears.
	 */
	public final Object commandLock = new Object();
	/**
	 * ackWaitLock pairs with ackReceived and responseLock with responseReceived; each flag is set
	 * under its lock before notifyAll, so a waiter that checks the flag first cannot miss the
	 * signal.
	 */
	public final Object ackWaitLock = new Object();
	public final Object responseLock = new Object();

	/**
	 * Command still awaiting its ACK or response; null when there is none, and never set for
	 * opcode 0.
	 */
	public volatile Command2 pendingCommand;

	public volatile boolean ackReceived;

	public volatile boolean responseReceived;

	public BaseTransport(Context context) {
		errorLogEnabled = LogConfig.loggingEnabled;
		debugEnabled = LogConfig.debugEnabled;
		listeners = new CopyOnWriteArrayList();
		adapter = BluetoothAdapterUtil.getAdapter(context);
	}

	public boolean isReady() {
		throw null;
	}

	public boolean isConnected() {
		throw null;
	}

	public int getState() {
		throw null;
	}

	public boolean send(Command2 packet) {
		throw null;
	}

	public void disconnect() {
		throw null;
	}

	public void destroy() {

		if (debugEnabled) {
			LogUtil.logTrace("destroy transport layer");
		}

		synchronized (listeners) {
			if (listeners != null) {
				listeners.clear();
			}
		}
		cancelPending();
	}

	/**
	 * 清除所有等待发送的队列
	 */
	public final void cancelPending() {

		// 接收数据线程
		if (rxThread != null) {
			// The receive thread is flagged to stop as well as emptied, while the command and ACK
			// threads are only emptied and woken.
			rxThread.clear();
			rxThread.stopped = true;
		}

		// 上层命令发送线程
		if (commandThread != null) {
			commandThread.clear();
			// Setting ackReceived makes a command thread blocked in its ACK wait give up the
			// current command instead of waiting out the timeout.
			signalAckReceived();
		}

		// Ack发送线程
		if (ackThread != null) {
			// Clearing the flag and notifying ackLock also releases a command thread held in the
			// pending-ACK wait.
			hasPendingAck = false;
			ackThread.clear();
			signalAckReceived();
			synchronized (ackLock) {
				ackLock.notifyAll();
			}
		}
	}

	/** Assigns the next sequence id (1..255) to the packet */
	public final synchronized void assignSequenceId(Command2 packet) {
		// Example: a counter of 0xFF is given to the packet and then wraps to 1, so 0 is never
		// assigned. This is the same monitor as the synchronized SppConnection.send, so numbering
		// waits for a send in progress.
		packet.sequenceId = this.sequenceId;
		LogUtil.logTraceIf(false, String.format("increaseSequenceId:0x%02X", sequenceId));
		if (sequenceId != 0xff) {
			sequenceId++;
		} else {
			sequenceId = 1;
		}
	}

	/** Wakes up the thread waiting for an ACK */
	public final void signalAckReceived() {
		synchronized (ackWaitLock) {
			// The flag is set before notifyAll, so a sender that reaches its check after the
			// signal skips the wait.
			ackReceived = true;
			ackWaitLock.notifyAll();
		}
	}

	/** start Command scheduler thread */
	public final void startCommandThread() {
		// The old thread is only flagged, not interrupted or joined; it leaves its loop the next
		// time it checks stopped.
		if (commandThread != null) {
			commandThread.stopped = true;
		}
		if (debugEnabled) {
			LogUtil.logTrace("startTxSchedule.");
		}
		commandThread = new CommandThread();
		commandThread.start();
	}

	/**
	 * Register a new callback
	 * 
	 * @param callback
	 *            {@link TransportListener}
	 */
	public final void addListener(ConnectionListener callback) {

		// A null callback is only logged; a callback already in the list is not added a second
		// time.
		if (callback == null) {
			LogUtil.logInfoIf(errorLogEnabled, "callback should not be null");
			return;
		}

		synchronized (listeners) {
			if (listeners == null) {
				listeners = new CopyOnWriteArrayList();
			}
			if (!listeners.contains(callback)) {
				listeners.add(callback);
			}
			if (debugEnabled) {
				LogUtil.logTrace("callback's size=" + listeners.size());
			}
		}
	}

	/**
	 *  命令发送线程
	 */
	public final class CommandThread extends BlockingQueueThread<Command2> {

		@Override
		public final void run() {

			setName("CommandThread");
			if (debugEnabled) {
				LogUtil.logTrace("CommandThread is running...");
			}

			Command2 command;
			pendingCommand = null;
			while (!Thread.currentThread().isInterrupted() && !stopped) {

				command = takeNext();
				if (command != null) {

					// Numbered here, right before sending, so sequence ids follow the order in
					// which this thread sends.
					assignSequenceId(command);
					// Write type 1 is sent once, with no ACK wait, no retry and no response wait.
					if (command.writeType == 1) {
						send(command);
						continue;
					}

					synchronized (commandLock) {
						// Opcode 0 commands are not recorded, so their ACK reaches processPacket
						// with no pending command and wakes this thread there.
						if (command.opcode != 0) {
							pendingCommand = command;
						}
					}

					int retry = 0;
					boolean wait = false;
					// Both flags are reset before the first send so that signals left from an
					// earlier command are not taken for this one.
					ackReceived = false;
					responseReceived = false;
					do {

						// Gives queued ACK packets up to one second to go out first; the flag is
						// checked again under the lock so that a notify between the two checks is
						// not waited for.
						if (hasPendingAck) {
							LogUtil.logTraceIf(false, "wait ack transmitter");
							synchronized (ackLock) {
								if (hasPendingAck) {
									try {

										ackLock.wait(1000);
									} catch (InterruptedException e) {

									}
								}
								LogUtil.logTraceIf(false, "hasPendingAck=" + hasPendingAck);
							}
						}

						// 发送命令
						if (send(command)) {

							// 等待应该数据接收线程收到ACK
							synchronized (ackWaitLock) {
								if (!ackReceived) {
									try {

										ackWaitLock.wait(1000);
									} catch (InterruptedException e) {

									}
									wait = !ackReceived;
									if (wait) {
										LogUtil.logTraceIf(debugEnabled, String.format(Locale.US, "ACK(0x%04X), writeType=%d" +
												" timeout for %d ms, times=%d", command.opcode, command.writeType, 1000, retry));
									} else {
										LogUtil.logTraceIf(false, String.format(Locale.US, "ACK(0x%04X) complete, writeType=%d times=%d",
												command.opcode, command.writeType, retry));
									}
								}
							}
							// Trace: each timed-out wait raises retry. After 1 and after 2 the
							// command is sent again, and after 3 the loop ends, so one command is
							// sent at most three times.
							retry++;

							// 重复发送次数超过2次, 跳出循环
							if (retry <= 2 && wait) {
								continue;
							}
						}
						// Reached when send fails, the ACK arrived or the third wait timed out; a
						// failed send is never retried.
						break;
					} while (true);

					// 等待命令的响应
					if (command.writeType == 3) {
						// Waits for responseReceived, which processPacket sets when an ACK with
						// status 0x02 matches the pending command; a timeout is only logged and
						// the next command follows.
						synchronized (responseLock) {
							if (!responseReceived) {
								LogUtil.logTraceIf(false, String.format("wait response for command 0x%04X", command.opcode));
								try {
									responseLock.wait(5000);
								} catch (InterruptedException e) {

								}

								if (!responseReceived) {
									LogUtil.logVerboseIf(debugEnabled, String.format(Locale.US, "Event(0x%04X), timeout for %d ms", 0, 5000L));
								}
							}
						}
					}

				}
			}
			if (debugEnabled) {
				LogUtil.logTrace("CommandThread stopped");
			}
		}

	}

	/**
	 * Ack Transmitter
	 */
	public final class AckThread extends BlockingQueueThread<Command2> {
		@Override
		public final void run() {

			setName("AckThread");
			if (debugEnabled) {
				LogUtil.logTrace("AckThread is running...");
			}

			Command2 packet;
			while (!Thread.currentThread().isInterrupted() && !stopped) {

				// 依次获取需要发送的数据包
				packet = takeNext();
				if (packet != null) {

					// 发送ACK包，暂时不处理RE发规则
					assignSequenceId(packet);
					send(packet);

					// 设置等待
					boolean empty;
					// hasPendingAck stays true while more ACKs are queued, and the notify after
					// each send lets a waiting command thread check it again.
					synchronized (queue) {
						empty = queue.isEmpty();
					}
					hasPendingAck = !empty;
					LogUtil.logTraceIf(debugEnabled, "hasPendingAck=" + hasPendingAck);
					synchronized (ackLock) {
						ackLock.notifyAll();
					}
				}
			}

			if (debugEnabled) {
				LogUtil.logTrace("AckThread stopped");
			}
		}
	}

	/**
	 * 数据接收线程
	 */
	public final class RxThread extends BlockingQueueThread<byte[]> {
		/**
		 * Unparsed tail of earlier chunks; run puts it before the next chunk, and every
		 * decodeRxData call replaces it.
		 */
		public byte[] cache = new byte[0];

		@Override
		public final void run() {
			if (debugEnabled) {
				LogUtil.logVerbose("RxThread is running");
			}
			while (!Thread.currentThread().isInterrupted() && !stopped) {

				byte[] rxCache = takeNext();
				if (rxCache != null) {
					LogUtil.logTraceIf(false, "decode rx data");
					if (cache.length > 0) {
						byte[] tmpPackage = new byte[cache.length + rxCache.length];
						System.arraycopy(cache, 0, tmpPackage, 0, cache.length);
						System.arraycopy(rxCache, 0, tmpPackage, cache.length, rxCache.length);
						decodeRxData(tmpPackage, true);
					} else {
						decodeRxData(rxCache, false);
					}
				}
			}
		}

		/** Decode received bytes */
		public final void decodeRxData(byte[] rawData, boolean hasCache) {

			int totalLength = rawData.length;
			LogUtil.logTraceIf(false, String.format(Locale.US, "decodeRxData,totalLength=%d, containsCache=%b", totalLength, hasCache));

			int parsedPacketLength = 0;
			do {
				int remainLength = totalLength - parsedPacketLength;
				if (remainLength <= 0) {
					break;
				}

				// Trying to split new package
				try {

					// Each pass copies all remaining bytes and parses from their start. Example:
					// 12 bytes whose first packet has payloadLength 3 move the offset by 7, and
					// the last 5 bytes are parsed next.
					byte[] tmpPackage = new byte[remainLength];
					System.arraycopy(rawData, parsedPacketLength, tmpPackage, 0, remainLength);
					Packet packet = Packet.parse(tmpPackage);

					// Decode packet header error, break parsing
					if (packet == null) {
						// A null from parse, from too few bytes or a bad header alike, ends the
						// loop and leaves the rest for the cache.
						break;
					}

					// Process packet body
					processPacket(packet);

					// Update parsed packet length
					parsedPacketLength += (packet.payloadLength + 4);
				} catch (Exception e) {
					LogUtil.logInfo(e.toString());
					// An exception discards all unparsed bytes, including any part that came from
					// the cache.
					parsedPacketLength = totalLength;
				}
			} while (parsedPacketLength < totalLength);

			// Still has more data, process in next time
			int remainLength = totalLength - parsedPacketLength;
			if (remainLength > 0) {
				LogUtil.logTraceIf(false, String.format(Locale.US, "decodeRxData,remainLength=%d", remainLength));

				// Avoid buffer leak
				if (hasCache && remainLength > 2024) {
					// Only a leftover that includes cached bytes is dropped once it passes 2024
					// bytes, which limits how far unparseable bytes can grow across chunks.
					cache = new byte[0];
					LogUtil.logTraceIf(debugEnabled, "auto clean cache:" + remainLength);
					return;
				}

				// Return remaining buffer for next part
				cache = new byte[remainLength];
				System.arraycopy(rawData, parsedPacketLength, cache, 0, remainLength);
			} else {
				// Every byte was consumed, so nothing carries over to the next chunk.
				cache = new byte[0];
			}
		}

		/** Process parsed packet as ACK or event */
		public final void processPacket(Packet packet) { 

			int eventId = packet.opcode;
			byte[] eventData = packet.parameters;
			boolean isReSend = false;
			// Only the immediately previous sequence counts; because ids wrap at 255, an equal id
			// further back is not detected.
			if (packet.sequenceId == lastRxSequence) {
				isReSend = true;
			}

			// Update last rx packet sequence
			lastRxSequence = packet.sequenceId;
			LogListener.logMessage("processPacket:isAck=", packet.opcode == 0, false);

			if (packet.opcode == 0) {

				// A repeated ACK is dropped before it can signal the sender or reach listeners.
				if (isReSend) {
					return;
				}

				// SDK ACK comes
				byte[] data = packet.parameters;
				AckPacket ack = new AckPacket();
				ack.opcode = 0;
				ack.status = 0;
				// Example: parameters 39 00 02 give opcode 0x0039 and status 2; fewer than three
				// bytes give no AckPacket, and the ACK is only logged.
				if (data != null && data.length >= 3) {
					int v_0 = (int) (data[0] & 0xff);// LSB
					int v_1 = (int) (data[1] & 0xff);// MSB
					ack.opcode = ((v_1 << 8) | v_0) & 0x0000FFFF;
					ack.status = (byte) (data[2] & 0xff);// result
				} else {
					ack = null;
				}

				// 处理发送的命令状态
				if (ack != null) {

					synchronized (commandLock) {
						if (pendingCommand != null) {
							if (pendingCommand.opcode == ack.opcode) {

								// A write type 2 command is finished by its ACK alone. For other
								// types, status 0x02 finishes it and releases the response wait,
								// and any other status leaves it pending.
								if (pendingCommand.writeType == 2) {
									LogUtil.logTraceIf(false, String.format("clean active command 0x%04X", pendingCommand.opcode));
									pendingCommand = null;
								} else if (ack.status == 0x02) {

									// Apply broadcast for polling queue for writing
									LogUtil.logTraceIf(false, String.format("clean active command 0x%04X", pendingCommand.opcode));
									pendingCommand = null;

									synchronized (responseLock) {
										responseReceived = true;
										responseLock.notifyAll();
									}
								}

								// Notify Ack received
								signalAckReceived();
							} else {
								// An ACK for a different opcode does not wake the sender, which
								// then times out and sends again.
								LogUtil.logTraceIf(debugEnabled, String.format("ignore ACK, expect is 0x%04X", pendingCommand.opcode));
							}
						} else {
							LogUtil.logTraceIf(false, String.format("no process command for ACK 0x%04X", ack.opcode));
							signalAckReceived();
						}
					}

					// Notify listeners
					try {
						// Listeners run on the receive thread while it holds the listeners
						// monitor; the try wraps the whole loop, so a listener that throws skips
						// the rest for this ACK.
						synchronized (listeners) {
							if (listeners != null && !listeners.isEmpty()) {
								for (final TransportListener callback : listeners) {
									callback.onAck(ack);
								}
							}
						}
					} catch (Exception e) {
						LogUtil.logInfo(e.toString());
					}
				} else {
					if (debugEnabled) {
						LogUtil.logVerbose(String.format(Locale.US, ">> [0x%02X NA->0x%04X] %s",
								packet.sequenceId, eventId, BytesUtil.toHex(eventData)));
					}
				}
			} else {

				// Acknowledge the event unless its opcode is ignored
				if (!ignoredOpcodes.contains(packet.opcode)) {
					// The reply follows the ACK layout read above: packet opcode 0, the event
					// opcode little-endian, then status 0. For event 0x0123 the bytes are 00 00 23
					// 01 00.
					byte[] echoBytes = new byte[5];
					echoBytes[0] = 0;
					echoBytes[1] = 0;
					echoBytes[2] = (byte) (eventId & 0xff);
					echoBytes[3] = (byte) ((eventId >> 8) & 0xff);
					echoBytes[4] = 0;
					Command2 eventAck = new Command2();
					// Sent directly as write type 1 with its own sequence id, bypassing both
					// queues, and before the duplicate check, so a resent event is acknowledged
					// again.
					eventAck.writeType = 1;
					eventAck.opcode = eventId;
					eventAck.payload = echoBytes;
					assignSequenceId(eventAck);
					send(eventAck);
				}

				// 忽略重复的命令
				if (isReSend) {
					return;
				}

				// Apply broadcast for polling queue for writing
				synchronized (commandLock) {
					if (pendingCommand != null) {
						// the pending command's expected event id is 0
						if (packet.opcode == 0) {

							LogUtil.logTraceIf(false, String.format("clean active command 0x%04X", pendingCommand.opcode));
							pendingCommand = null;

							// Notify command send thread
							signalAckReceived();

							synchronized (responseLock) {
								responseReceived = true;
								responseLock.notifyAll();
							}
						} else {
							LogUtil.logTraceIf(false, String.format("processCommand.eventId(0x%04X) != packet.opcode(0x%04X)",
									0, packet.opcode));
						}
					} else {
						LogUtil.logTraceIf(false, "no command is processing");
					}
				}

				// Broadcast event
				try {
					synchronized (listeners) {
						if (listeners != null && !listeners.isEmpty()) {
							for (final TransportListener callback : listeners) {
								callback.onPacket(packet);
							}
						}
					}
				} catch (Exception e) {
					LogUtil.logInfo(e.toString());
				}
			}
		}
	}

}
