/*
 * Handles one notification packet from a scale as a hex string and routes it by its prefix and
 * length. When the device's function type carries a Wi-Fi or Wi-Fi 5G bit, command packets post
 * tasks to the ScaleConnectionManager handler, and multi-packet name, MAC and configuration
 * strings are built up in that manager's fields. Remaining packets, and every packet from other
 * devices, go to the body-data manager from ScaleManagerHolder. Both paths drop a repeat of the
 * last packet within 2500 ms, and both dispatch body frames by hex length to handleHeader,
 * parseFrame, parseV2Frame or parseV3Frame. Partial strings and split frames live on those shared
 * managers, so they are joined in the order the runnables run.
 */
package app.bluetooth.notify

import android.text.TextUtils
import androidx.compose.material3.internal.f1_2
import app.scale2.ResetScaleSuccessTask
import app.scale2.ScaleCheckTask
import app.scale2.ScaleConnectionManager
import app.scale2.ScaleDataProcessor
import app.scale2.BelreNiaTask
import app.scale2.ScaleFinishTask
import app.scale2.ScaleManagerHolder
import app.scale2.ScaleModelTask
import app.scale2.ScaleNameTask
import app.scale2.ScaleNullCheckTask
import app.scale2.ScaleResetTask
import app.scale2.ScaleStopTask
import app.scale2.ScaleSyncTask
import com.google.mlkit.common.sdkinternal.s_2
import com.dornenex.ppbase.PPScaleDefine
import com.dornenex.ppbase.util.Logger
import com.norveto.ppscale.util.ByteUtil
import java.util.Locale

internal class ReceivedDataRunnable(
    private val owner: BleNotifyController,
    private val data: ByteArray,
) : Runnable {

    override fun run() {
        // A null deviceModel gives a null funcType, which skips the Wi-Fi branch. The path below
        // then returns at its own deviceModel check, so the packet is only logged.
        val funcType = owner.deviceModel?.deviceFuncType
        val ret = PPScaleDefine.PPDeviceFuncType.PPDeviceFuncTypeWifi
        if (funcType != null) {
            val ret5G = PPScaleDefine.PPDeviceFuncType.PPDeviceFuncTypeWifi5G
            // Bitmask test: the branch is taken when every bit of either Wi-Fi type is set in
            // funcType. For example, a type value of 4 matches a funcType of 6, because 6 and 4 is
            // 4.
            if ((funcType and ret.type) == ret.type || (funcType and ret5G.type) == ret5G.type) {
                val rawData = data
                Logger.d("reciveData:" + ByteUtil.byteToString(rawData))

                // Without a connection manager or device model the packet is dropped and is not
                // passed to the non-Wi-Fi path.
                val connectionManager = ScaleConnectionManager.instance ?: return

                val deviceModel = owner.deviceModel ?: return
                var reciveData = ByteUtil.byteToString(rawData)
                val dataType = reciveData.substring(0, 2)
                // A packet not starting cf or ce counts as a continuation of a configuration
                // string only while status is 0 and less than 1000 ms have passed since an F501
                // packet set lastMeasureTime.
                if (
                    !dataType.startsWith("cf", true) && !dataType.startsWith("ce", true)
                    && connectionManager.lastMeasureTime > 0
                    && System.currentTimeMillis() - connectionManager.lastMeasureTime < 1000
                    && connectionManager.status == 0
                ) {
                    connectionManager.lastUserId = connectionManager.lastUserId + reciveData
                    Logger.d("protocoConfigWifiFilter reciveData:" + reciveData + " wifiDomainHex:" + connectionManager.lastUserId)

                    // lastUserId holds all text received so far and retryCount its expected
                    // length. Once that length is reached, status 1 blocks further appends, the
                    // first 8 characters of the F501 packet are cut off, and the rest is decoded
                    // to a string for ScaleNameTask.
                    if (connectionManager.lastUserId.length == connectionManager.retryCount) {
                        connectionManager.status = 1
                        val strHex = connectionManager.lastUserId.substring(8)
                        val ssidString = ByteUtil.hexStringToString(strHex)
                        connectionManager.lastUserId = ""
                        connectionManager.handler.post(
                            ScaleNameTask(
                                connectionManager,
                                ssidString
                            )
                        )
                    }
                } else if (reciveData.startsWith("06")) {
                    // The text after the first byte is decoded to a string and passed, with the
                    // device model, to BelreNiaTask.
                    val strHex = reciveData.substring(2)
                    val model = ByteUtil.hexStringToString(strHex)
                    connectionManager.handler.post(
                        BelreNiaTask(
                            connectionManager,
                            model,
                            deviceModel
                        )
                    )
                } else if (reciveData.startsWith("0A")) {
                    // 设备名字
                    val strHex = reciveData.substring(8, reciveData.length - 2)
                    // Layout shared with 0B: byte 1 is a type and byte 2 a segment index. The
                    // payload runs from character 8 up to, but not including, the last byte.
                    val typeHex = reciveData.substring(2, 4)
                    val indexHex = reciveData.substring(4, 6)
                    val index = ByteUtil.hexToTen(indexHex)
                    val type = ByteUtil.hexToTen(typeHex)
                    val totalIndex = index + 1
                    // Index 0 gives totalIndex 1 and clears the stored name, so a new name starts.
                    // Later segments are appended in arrival order, and an empty payload appends
                    // nothing.
                    if (totalIndex <= 1) {
                        connectionManager.deviceName = ""
                    }
                    if (strHex.isEmpty()) return
                    connectionManager.deviceName = connectionManager.deviceName + ByteUtil.hexStringToString(strHex)
                } else if (reciveData.startsWith("0B")) {
                    // 设备mac
                    val strHex = reciveData.substring(8, reciveData.length - 2)
                    val typeHex = reciveData.substring(2, 4)
                    val indexHex = reciveData.substring(4, 6)
                    val index = ByteUtil.hexToTen(indexHex)
                    val type = ByteUtil.hexToTen(typeHex)
                    val totalIndex = index + 1
                    // Same segment handling as the name, accumulated into deviceMac, but with no
                    // check for an empty payload.
                    if (totalIndex <= 1) {
                        connectionManager.deviceMac = ""
                    }
                    connectionManager.deviceMac = connectionManager.deviceMac + ByteUtil.hexStringToString(strHex)

                } else if (reciveData.startsWith("0C")) {
                    val checkSum = reciveData.substring(reciveData.length - 2)
                    val total = ByteUtil.hexToTen(checkSum)
                } else if (reciveData.startsWith("F501")) {
                    // A packet longer than 3 bytes starts a configuration string, and its third
                    // byte gives the payload length. A len of 10 sets retryCount to 8 + 20 = 28
                    // hex characters, and the 1000 ms window opens with status 0. A shorter F501
                    // packet only posts ScaleModelTask.
                    if (reciveData.length > 6) {
                        val lenHex = reciveData.substring(4, 6)
                        val len = ByteUtil.hexToTen(lenHex)
                        connectionManager.retryCount = 8 + len * 2
                        connectionManager.lastUserId = reciveData
                        connectionManager.lastMeasureTime = System.currentTimeMillis()
                        connectionManager.status = 0
                        Logger.d("protocoConfigWifiFilter wifiDomainHex:" + connectionManager.lastUserId + " wifiDomainHexLen:" + connectionManager.retryCount)
                    } else {
                        connectionManager.handler.post(
                            ScaleModelTask(
                                connectionManager,
                                deviceModel,
                            )
                        )
                    }

                } else if (reciveData.startsWith("F700")) {
                    // Each of these fixed prefixes posts one task built on the connection manager
                    // and does nothing more.
                    connectionManager.handler.post(ScaleCheckTask(connectionManager))
                } else if (reciveData.startsWith("F800")) {
                    connectionManager.handler.post(ScaleNullCheckTask(connectionManager))
                } else if (reciveData.startsWith("F900") || reciveData.startsWith("F901")) {
                    connectionManager.handler.post(ResetScaleSuccessTask(connectionManager))
                } else if (reciveData.startsWith("EF00")) {
                    connectionManager.handler.post(s_2(1, connectionManager))
                } else if (reciveData.startsWith("EF01")) {
                    connectionManager.handler.post(ScaleSyncTask(connectionManager))
                } else if (reciveData.startsWith("EF02")) {
                    connectionManager.handler.post(ScaleResetTask(connectionManager))
                } else if (reciveData.startsWith("EF03")) {
                    connectionManager.handler.post(ScaleStopTask(connectionManager))
                } else {
                    // Every other packet is body data, kept on the manager from
                    // ScaleManagerHolder.
                    val bodyData = ScaleManagerHolder.instance!!.manager
                    Logger.d("wifiBodyDataAnalyticalData lastReciveData:  " + bodyData.lastReceived + " reciveData: " + reciveData)

                    // Repeat filter: a packet equal to the last one within 2500 ms is dropped
                    // without refreshing the time. Identical packets at 0, 2000 and 3000 ms are
                    // therefore kept, dropped and kept.
                    if (bodyData.lastReceived == reciveData && System.currentTimeMillis() - bodyData.lastReceiveTime <= 2500) {
                        return
                    }
                    bodyData.lastReceiveTime = System.currentTimeMillis()
                    bodyData.lastReceived = reciveData

                    // Only the exact string F200 posts ScaleFinishTask. F100 is matched and
                    // ignored.
                    if (reciveData == "F200") {
                        bodyData.handler.post(ScaleFinishTask(
                                bodyData,
                                deviceModel
                            )
                        )
                    } else if (reciveData == "F100") {

                    } else if (reciveData.startsWith("F1") && reciveData.length == 16) {
                        // An 8-byte packet starting with F1 is only logged and is never parsed as
                        // a frame.
                        val time = reciveData
                        val deviceDateTime = f1_2.O(2, time)
                        Logger.i("deviceDateTime : $deviceDateTime")
                        return
                    } else {
                        // A 22-character packet is parsed alone as a V2 or V3 frame, chosen by
                        // protocol type. It is skipped, with no time limit, when it equals
                        // lastFrame, and it never reaches the joining below.
                        if (reciveData.length == 22) {
                            if (bodyData.lastFrame != reciveData) {
                                bodyData.lastFrame = reciveData
                                if (deviceModel.deviceProtocolType == PPScaleDefine.PPDeviceProtocolType.PPDeviceProtocolTypeV2)
                                    bodyData.parseV2Frame(reciveData, deviceModel)
                                else bodyData.parseV3Frame(reciveData, deviceModel)
                            }
                            return
                        }
                        // A frame split over two packets is joined before parsing
                        if (reciveData.length != 36 && reciveData.length != 40) {
                            // The first fragment waits in pendingData, and the next packet, of any
                            // length, is appended to it. A joined 20 plus 16 characters gives 36
                            // and is parsed; any other joined length is discarded along with both
                            // parts. Packets already 36 or 40 long bypass pendingData.
                            if (TextUtils.isEmpty(bodyData.pendingData)) {
                                bodyData.pendingData = reciveData
                            } else {
                                reciveData = bodyData.pendingData + reciveData
                                bodyData.pendingData = ""
                            }
                            if (reciveData.length != 36 && reciveData.length != 40) {
                                return
                            }
                        }
                        bodyData.parseFrame(reciveData, deviceModel)
                    }

                }
                return
            }
        }

        // Path for devices without a Wi-Fi bit, or with a null function type. It drops the packet
        // when either the model or the body-data manager is missing.
        var reciveData = ByteUtil.byteToString(data)
        Logger.d("reciveData:$reciveData")
        val deviceModelV3 = owner.deviceModel ?: return
        val bodyDataV3 = ScaleManagerHolder.instance?.manager ?: return

        val handler = bodyDataV3.handler
        val tag = bodyDataV3.tag
        // Same 2500 ms repeat filter as the Wi-Fi path, on the same fields.
        if (bodyDataV3.lastReceived == reciveData && System.currentTimeMillis() - bodyDataV3.lastReceiveTime <= 2500) {
            return
        }
        bodyDataV3.lastReceiveTime = System.currentTimeMillis()
        Logger.d("lastReciveData---------  " + bodyDataV3.lastReceived + " reciveData---------  " + reciveData)

        bodyDataV3.lastReceived = reciveData
        if (deviceModelV3.deviceProtocolType == PPScaleDefine.PPDeviceProtocolType.PPDeviceProtocolTypeV2) {
            Logger.d("$tag analyticalDataV2 reciveData = $reciveData")
            // A 40-character packet is replaced by the result of f1_2.C before any matching.
            if (reciveData.length == 40) {
                reciveData = f1_2.C(reciveData)
            }

            if (reciveData == "F200") {
                handler.post(
                    ScaleFinishTask(
                        bodyDataV3,
                        deviceModelV3
                    )
                )
            } else if (reciveData == "F100") {

            }
            Logger.d("$tag analyticalDataV2 reciveData len = ${reciveData.length}")
            // V2 dispatch by length: 34 characters go to ScaleDataProcessor.handleHeader, and 36
            // or 40 go to parseFrame. Every other length, the four-character finish string
            // included, goes to parseV2Frame.
            if (reciveData.length == 34) {
                ScaleDataProcessor.handleHeader(reciveData)
                return
            }
            if (reciveData.length == 36 || reciveData.length == 40) bodyDataV3.parseFrame(
                reciveData,
                deviceModelV3
            ) else bodyDataV3.parseV2Frame(reciveData, deviceModelV3)
            return
        }
        // Every protocol type other than V2 takes this path.
        Logger.d("$tag analyticalDataV3 reciveData = $reciveData")
        if (reciveData.length == 40) {
            reciveData = f1_2.C(reciveData)
        }
        if (reciveData == "F200") {
            handler.post(
                ScaleFinishTask(
                    bodyDataV3,
                    deviceModelV3
                )
            )
        } else if (reciveData == "F100") {

        }
        // Only packets starting with cf or ce, in either case, are parsed; others end after the
        // F200 check. Lengths are dispatched as for V2, but fall back to parseV3Frame.
        if (reciveData.lowercase(Locale.getDefault())
                .startsWith("cf") || reciveData.lowercase(Locale.getDefault()).startsWith("ce")
        ) {
            Logger.d("$tag analyticalDataV3 reciveData len = ${reciveData.length}")
            if (reciveData.length == 34) {
                ScaleDataProcessor.handleHeader(reciveData)
                return
            }
            if (reciveData.length == 36 || reciveData.length == 40) bodyDataV3.parseFrame(
                reciveData,
                deviceModelV3
            ) else bodyDataV3.parseV3Frame(reciveData, deviceModelV3)
        }
    }
}
