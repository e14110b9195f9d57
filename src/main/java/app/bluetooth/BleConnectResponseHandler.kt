/*
 * Handles the result of a BLE connect attempt. On success it walks the discovered GATT services
 * and wires up notifications and write targets. On failure it reports a connect-failed work state.
 * The given BleConnectContext is cast to BleNotifyController: the handler reads that controller's
 * currentDevice, notifyResponse and listener, and writes the UUIDs it finds back into it. Services
 * are matched by UUID prefix: fff0 for a notify characteristic (fff4) and a write characteristic
 * (fff1), 180f for battery level, 180a for device information, and f000ffc0 for two OTA
 * characteristics. Before subscribing, the fff1 and OTA branches copy the current device and the
 * PPBluetoothKit.a client into the shared OtaManager session, so the OTA handlers created here can
 * read them from that session.
 */
package app.bluetooth

import android.os.Handler
import app.blesend.ScaleSenderHolder
import app.bluetooth.notify.BatteryNotifyListener
import app.bluetooth.notify.BleNotifyController
import app.ota.BleNotifyHandler
import app.ota.ExitInputCodeRunnable
import app.ota.OtaManager
import app.ota.OtaSecondNotifyHandler
import com.dornenex.bluetooth.library.connect.response.BleConnectResponse
import com.dornenex.bluetooth.library.model.BleGattProfile
import com.dornenex.ppbase.util.Logger
import com.norveto.ppscale.PPBluetoothKit
import com.norveto.ppscale.business.state.PPBleWorkState

/**
 * The context passed in must really be a BleNotifyController, because onResponse casts it with as
 * and throws ClassCastException for any other implementation.
 */
class BleConnectResponseHandler(private val context: BleConnectContext) : BleConnectResponse {
    override fun onResponse(code: Int, data: Any?) {
        // A null data value passes the nullable cast. Only a non-null object of another type makes
        // it throw.
        val profile = data as BleGattProfile?
        val controller = context as BleNotifyController
        val TAG = controller.tag
        val currentDevice = controller.currentDevice
        Logger.d(TAG + " connect device onResponse code:" + code + " deviceMac" + currentDevice?.deviceMac)
        // A code of 0 is taken as success, and any other code goes to the connect-failed branch at
        // the end.
        if (code == 0) {
            // A success without a profile returns quietly: nothing is subscribed and no work state
            // is reported.
            if (profile == null) return
            Logger.d(String.format("profile----------------------:\n%s", profile))
            for (service in profile.services) {
                // UUID.toString gives lowercase hex, so these lowercase prefixes match whatever
                // the rest of the 128-bit value is. The four service branches are exclusive, so
                // each service is handled at most once.
                if (service.uuid.toString().startsWith("0000fff0")) {
                    for (character in service.characters) {
                        if (character.uuid.toString().startsWith("0000fff4")) {
                            val serviceUUID = service.uuid
                            val uuid = character.uuid
                            Logger.d("targetResponse serviceUUID: $serviceUUID uuid: $uuid")
                            val bleClient = PPBluetoothKit.a
                            // Subscribes the controller's own notifyResponse for the current
                            // device. If PPBluetoothKit.a is null, nothing is subscribed and
                            // nothing is logged.
                            bleClient?.notify(controller.currentDevice?.deviceMac, serviceUUID, uuid, controller.notifyResponse)
                        }
                        if (character.uuid.toString().startsWith("0000fff1")) {
                            val serviceUUID = service.uuid
                            val uuid = character.uuid
                            Logger.d(controller.tag + " targetWrite serviceUUID: " + serviceUUID + " uuid: " + uuid)
                            // The write target is stored on the controller before the writable
                            // state is announced, so a listener that reads these fields during
                            // that callback already finds them set.
                            controller.serviceUuid = serviceUUID
                            controller.characteristicUuid = uuid
                            controller.workStateListener?.onWorkStateChanged(PPBleWorkState.PPBleWorkStateWritable, controller.currentDevice)
                            // OtaManager.getInstance() and its session are null-checked on every
                            // use. The session receives the current device first, then the client,
                            // then the fff1 UUIDs.
                            val otaManager = OtaManager.getInstance()
                            otaManager?.session?.deviceModel = controller.currentDevice
                            val otaManager2 = OtaManager.getInstance()
                            val clientSession = otaManager2?.session
                            if (clientSession != null) {
                                val client = PPBluetoothKit.a
                                clientSession.bluetoothClient = client
                                // The session and its command sender's send manager, if one
                                // exists, are given the same client object.
                                clientSession.commandSender?.sendManager?.setBluetoothClient(client)
                            }
                            val otaService = OtaManager.getInstance()
                            val session = otaService?.session
                            if (session != null) {
                                session.serviceUuid = serviceUUID
                                session.characteristicUuid = uuid
                                Logger.i("OTADelegate targetResponseOTAState " + session.deviceModel?.deviceName + " " + session.deviceModel?.deviceMac)
                                // ExitInputCodeRunnable runs about 200 ms later. Handler() with no
                                // argument binds to the calling thread's Looper and throws if that
                                // thread has none, so this callback must arrive on a Looper
                                // thread.
                                val timerTask = ExitInputCodeRunnable(session)
                                val handler = Handler()
                                handler.postDelayed(timerTask, 200)
                            }
                        }
                    }
                } else if (service.uuid.toString().startsWith("0000180f")) {
                    // Battery service: subscribe to the battery level characteristic
                    for (character in service.characters) {
                        // This branch uses contains instead of startsWith, so "2a19" anywhere in
                        // the UUID string is enough to match.
                        if (character.uuid.toString().contains("2a19")) {
                            val serviceUUID = service.uuid
                            val uuid = character.uuid
                            val bleClient = PPBluetoothKit.a
                            // Battery updates go to a new BatteryNotifyListener that wraps the
                            // controller, not to notifyResponse.
                            bleClient?.notify(controller.currentDevice?.deviceMac, serviceUUID, uuid, BatteryNotifyListener(controller))
                        }
                    }
                } else if (service.uuid.toString().startsWith("0000180a")) {
                    // Device information service: keep its characteristics
                    val serviceUUID = service.uuid
                    // Replaces the controller's characteristics with this service's list. Nothing
                    // is read or subscribed here.
                    controller.characteristics = service.characters
                } else if (service.uuid.toString().startsWith("f000ffc0")) {
                    for (character in service.characters) {
                        // The ffc1 characteristic is stored on the session as the OTA
                        // characteristic and subscribed with a BleNotifyHandler.
                        if (character.uuid.toString().startsWith("f000ffc1")) {
                            val str = "targetResponseOTA1 " + character.uuid.toString()
                            Logger.d(str)
                            val serviceUUID = service.uuid
                            val uuid = character.uuid
                            // Without a current device, this characteristic is skipped and the
                            // loop moves on to the next one.
                            if (controller.currentDevice == null) {
                                Logger.e("targetResponseOTA1 currentDevice is null")
                                continue
                            }
                            val otaManager = OtaManager.getInstance()
                            otaManager?.session?.deviceModel = controller.currentDevice
                            val otaManager2 = OtaManager.getInstance()
                            val clientSession = otaManager2?.session
                            if (clientSession != null) {
                                val client = PPBluetoothKit.a
                                clientSession.bluetoothClient = client
                                clientSession.commandSender?.sendManager?.setBluetoothClient(client)
                            }
                            val otaManager3 = OtaManager.getInstance()
                            val session = otaManager3?.session
                            if (session != null) {
                                val device = session.deviceModel
                                if (device == null) {
                                    Logger.e("onResponseOTA1 currentDevice is null")
                                } else {
                                    val bleClient = session.bluetoothClient
                                    if (bleClient == null) {
                                        Logger.e("onResponseOTA1 mBleClient is null")
                                    } else {
                                        session.otaServiceUuid = serviceUUID
                                        session.otaCharacteristicUuid = uuid
                                        // A command sender is set up only when the session has
                                        // none. The ScaleSenderHolder singleton's send manager
                                        // receives the device, the OTA UUIDs and the client, and
                                        // then the holder itself becomes the session's sender, so
                                        // later connects reuse it.
                                        if (session.commandSender == null) {
                                            val senderHolder = ScaleSenderHolder.getInstance()
                                            val sendManager = senderHolder.sendManager
                                            sendManager.device = device
                                            sendManager.serviceUuid = serviceUUID
                                            sendManager.characteristicUuid = uuid
                                            device.deviceFuncType
                                            senderHolder.sendManager.setBluetoothClient(bleClient)
                                            session.commandSender = ScaleSenderHolder.getInstance()
                                        }
                                        val internalBleClient = session.bluetoothClient
                                        if (internalBleClient != null) {
                                            // This relies on deviceModel still being the non-null
                                            // device checked a few lines above.
                                            val deviceMac = session.deviceModel!!.deviceMac
                                            val notifyHandler = BleNotifyHandler(session)
                                            // The subscription reads the UUIDs back from the
                                            // session, so it uses exactly the pair stored just
                                            // before.
                                            internalBleClient.notify(deviceMac, session.otaServiceUuid, session.otaCharacteristicUuid, notifyHandler)
                                        }
                                    }
                                }
                            }
                        } else if (character.uuid.toString().startsWith("f000ffc2")) {
                            // The ffc2 characteristic is stored as the session's writeUuid, yet it
                            // is also subscribed for notifications, with OtaSecondNotifyHandler.
                            Logger.d("targetResponseOTA2 " + character.uuid.toString())
                            val serviceUUID = service.uuid
                            val uuid = character.uuid
                            // Unlike the ffc1 branch, this uses if/else instead of continue. The
                            // effect is the same because nothing follows in the loop body.
                            if (controller.currentDevice == null) {
                                Logger.e("targetResponseOTA2 currentDevice is null")
                            } else {
                                val otaManager = OtaManager.getInstance()
                                otaManager?.session?.deviceModel = controller.currentDevice
                                val otaManager2 = OtaManager.getInstance()
                                val clientSession = otaManager2?.session
                                if (clientSession != null) {
                                    val client = PPBluetoothKit.a
                                    clientSession.bluetoothClient = client
                                    clientSession.commandSender?.sendManager?.setBluetoothClient(client)
                                }
                                val otaManager3 = OtaManager.getInstance()
                                val session = otaManager3?.session
                                if (session != null) {
                                    val device = session.deviceModel
                                    if (device == null) {
                                        Logger.e("onResponseOTA2 currentDevice is null")
                                    } else {
                                        val bleClient = session.bluetoothClient
                                        if (bleClient == null) {
                                            Logger.e("onResponseOTA2 mBleClient is null")
                                        } else {
                                            session.otaServiceUuid = serviceUUID
                                            // Only writeUuid is set here. The session's
                                            // otaCharacteristicUuid keeps whatever the ffc1 branch
                                            // stored.
                                            session.writeUuid = uuid
                                            if (serviceUUID != null && uuid != null) {
                                                bleClient.notify(
                                                    device.deviceMac,
                                                    session.otaServiceUuid,
                                                    session.writeUuid,
                                                    OtaSecondNotifyHandler(session)
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Any nonzero code reports PPBleWorkStateConnectFailed, passing currentDevice even if
            // it is null.
            controller.workStateListener?.onWorkStateChanged(PPBleWorkState.PPBleWorkStateConnectFailed, controller.currentDevice)
        }
    }
}
