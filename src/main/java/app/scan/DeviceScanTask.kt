/*
 * Runs one filtering pass over the scanner's latest search result, turning its advertisement
 * record into a PPDeviceModel and notifying the scanner's handler. Empty records and results that
 * arrive after scanning stopped are dropped, then the MAC address is looked up in
 * BelreNiaFilterHelper.registry, a map shared across runs that caches models by MAC. A cached
 * model is refreshed from the new record and RSSI. An uncached one is matched against the entries
 * of PPBluetoothKit.b by name, advertisement length and per-protocol checks, or built with fixed
 * defaults when that list is empty. A model with a known device type is put in scanner.deviceModel
 * before message 1 is sent, provided both listener and handler exist.
 */
package app.scan

import com.dornenex.ppbase.PPDeviceModel
import com.dornenex.ppbase.PPScaleDefine
import com.dornenex.ppbase.util.Logger
import com.dornenex.ppbase.vo.DeviceConfigVo
import com.norveto.ppscale.PPBluetoothKit
import com.norveto.ppscale.util.ByteUtil
import belrenia.BelreNiaFilterHelper
import scanrecord.AdvParser

internal class DeviceScanTask(val scanner: ScaleScanner) : Runnable {

    /**
     * Reads searchResult and handler once from the scanner, so every step below works on the same
     * result even if the scanner's fields change meanwhile.
     */
    override fun run() {
        val searchResult = scanner.searchResult
        val handler = scanner.handler

        val scanRecord = searchResult.scanRecord
        // Past this check the scan record is non-null and non-empty, so the later isNotEmpty
        // checks on it always pass.
        if (scanRecord == null || scanRecord.isEmpty()) {
            Logger.e("k" + " Broadcast data length error")
            return
        }

        // The record check comes first, so a bad record is logged as an error even when scanning
        // has stopped.
        if (!scanner.isScanning) {
            Logger.i("k" + " Scanning stopped")
            return
        }

        var deviceModel: PPDeviceModel? = null

        // The registry outlives this task: a model stored here under a MAC makes the next result
        // from that MAC take the cached branch below.
        val mMap = BelreNiaFilterHelper.registry
        val deviceMac: String = searchResult.address
        var deviceName = searchResult.name

        // The literal name "NULL" is treated like a missing name, and the cached model's name is
        // used instead. An unnamed device whose MAC is not cached ends the run here.
        if (deviceName.isNullOrEmpty() || deviceName == "NULL") {
            deviceName = if (mMap.containsKey(deviceMac)) {
                mMap[deviceMac]?.deviceName
            } else {
                return@run
            }
        }

        // With logging enabled, the log line also carries the string form of the raw record.
        if (Logger.enabled) {
            searchResult.scanRecord?.let { scanRecord ->
                if (scanRecord.isNotEmpty()) {
                    val brocastData = ByteUtil.byteToString(scanRecord)
                    Logger.v("DeviceFilterHelper deviceName:$deviceName deviceMac:$deviceMac brocastData:$brocastData")
                }
            }
        } else {
            Logger.v("DeviceFilterHelper deviceName:$deviceName deviceMac:$deviceMac")
        }

        // For a known MAC, the cached model gets parsed values from the fresh record and the new
        // RSSI, and no config matching is done.
        if (mMap.containsKey(deviceMac)) {
            deviceModel = mMap[deviceMac]
            if (deviceModel != null) {
                searchResult.scanRecord?.let { sr ->
                    if (sr.isNotEmpty()) {
                        BelreNiaFilterHelper.updateFromAdvData(deviceModel, sr)
                        deviceModel.rssi = searchResult.rssi
                        mMap[deviceMac] = deviceModel
                    }
                }
            }
        } else {
            // This branch is reached only for an uncached MAC, so deviceName here is the scan's
            // own non-empty name.
            if (PPBluetoothKit.b != null && PPBluetoothKit.b.isNotEmpty()) {
                val configVoList = PPBluetoothKit.b
                val nameMatchedConfigs = ArrayList<DeviceConfigVo>()
                val containsClaimed = ArrayList<DeviceConfigVo>()

                for (configVo in configVoList) {
                    if (deviceName.equals(configVo.deviceName, ignoreCase = true)) {
                        nameMatchedConfigs.add(configVo)
                    }
                    if (deviceName.contains(configVo.deviceName, ignoreCase = false)) {
                        containsClaimed.add(configVo)
                    }
                }

                // Exact, case-insensitive name matches take priority. Case-sensitive substring
                // matches are used only when no exact match exists. For example, a device named
                // "ABC-1" matches no config named "ABC" exactly but contains it, so that config is
                // tried.
                val finalList = if (nameMatchedConfigs.isEmpty()) containsClaimed else nameMatchedConfigs

                // AdvParser extracts advData from the full record, and it may be null. Every
                // length check below uses advData rather than the whole record.
                val parser = AdvParser.parse(searchResult.scanRecord)
                val advData = parser.advData as ByteArray?
                val brocastData = ByteUtil.byteToString(searchResult.scanRecord)

                Logger.v("DeviceFilterHelper deviceName:$deviceName deviceMac:$deviceMac brocastData:$brocastData")

                // Every candidate is tried in order, and each match overwrites deviceModel, so the
                // last matching entry in finalList decides the model.
                for ((index, configVo) in finalList.withIndex()) {
                    Logger.v("DeviceFilterHelper  index:$index configVoList size:${finalList.size} configVo:${configVo}")

                    // An advLength of 999 accepts any payload length, including a null or empty
                    // advData. Any other value must equal advData.size exactly.
                    val isAdvLenMatch = (advData != null && advData.isNotEmpty() && advData.size == configVo.advLength) || (configVo.advLength == 999)

                    // Entries whose sdkCode is above 2 are skipped even when the length matches.
                    if (isAdvLenMatch && configVo.sdkCode <= 2) {
                        val cvoDeviceName = configVo.deviceName
                        val cvoSign = configVo.sign
                        val cvoProtocolType = configVo.deviceProtocolType
                        val cvoAdvLength = configVo.advLength
                        val cvoMacStart = configVo.macAddressStart

                        Logger.d("DeviceFilterHelper deviceName:$cvoDeviceName sign:$cvoSign deviceProtocolType:$cvoProtocolType advLength:$cvoAdvLength macAddressStart:$cvoMacStart")

                        // For V3, a model is created only when the string form of the leading
                        // bytes of the slice taken from macAddressStart + 1 up to macAddressStart
                        // + 12 equals the config's sign.
                        if (configVo.deviceProtocolType == PPScaleDefine.PPDeviceProtocolType.PPDeviceProtocolTypeV3.type) {
                            val recordData = searchResult.scanRecord
                            if (recordData != null && recordData.isNotEmpty()) {
                                Logger.d("DeviceFilterHelper getDeviceModel V3 advData:${ByteUtil.byteToString(advData)} macAddressStart:${configVo.macAddressStart} advLength")
                                val start = configVo.macAddressStart
                                val end = configVo.macAddressStart + 12
                                val temp = ByteUtil.subByteArray(advData, start + 1, end)
                                val mTemp = ByteUtil.subByteArray(temp, 0, 3)
                                val mSign = ByteUtil.byteToString(mTemp)
                                Logger.d("DeviceFilterHelper getDeviceModel sign:${configVo.sign} mSign:$mSign")
                                if (mSign == configVo.sign) {
                                    deviceModel = BelreNiaFilterHelper.createDeviceModel(configVo, deviceMac, deviceName)
                                }
                            }
                        } else if (configVo.deviceProtocolType == PPScaleDefine.PPDeviceProtocolType.PPDeviceProtocolTypeTorre.type) {
                            if (configVo.deviceCalcuteType == PPScaleDefine.PPDeviceCalcuteType.PPDeviceCalcuteTypeAlternate8.type || configVo.deviceCalcuteType == PPScaleDefine.PPDeviceCalcuteType.PPDeviceCalcuteTypeAlternate8_3.type) {
                                // The model is created before advData is inspected, so without
                                // advData it keeps the calculation type from the config.
                                deviceModel = BelreNiaFilterHelper.createDeviceModel(configVo, deviceMac, deviceName)
                                if (advData != null && advData.isNotEmpty()) {
                                    // The flag bits are read from the last byte of advData.
                                    val lastByte = advData[advData.size - 1]
                                    // Bits 3..4 of the zero-padded binary form select the calculation type
                                    val binaryString = "%8s".format(Integer.toBinaryString(lastByte.toInt() and 0xFF))
                                        .replace(' ', '0')
                                        .substring(3, 5)

                                    Logger.i("DeviceFilterHelper torre sign:${configVo.sign} localSign$binaryString")

                                    // Example: last byte 0x08 pads to "00001000", so positions
                                    // 3..4 are "01". Any other pair keeps the config's type.
                                    if (binaryString == "00") {
                                        deviceModel.deviceCalcuteType = PPScaleDefine.PPDeviceCalcuteType.PPDeviceCalcuteTypeAlternate8
                                    } else if (binaryString == "01") {
                                        deviceModel.deviceCalcuteType = PPScaleDefine.PPDeviceCalcuteType.PPDeviceCalcuteTypeAlternate8_3
                                    }
                                }
                                Logger.i("DeviceFilterHelper getDeviceModel $deviceModel")
                            } else {
                                deviceModel = BelreNiaFilterHelper.createDeviceModel(configVo, deviceMac, deviceName)
                                Logger.i("DeviceFilterHelper getDeviceModel $deviceModel")
                            }
                        } else if (configVo.deviceProtocolType != PPScaleDefine.PPDeviceProtocolType.PPDeviceProtocolTypeV4.type) {
                            deviceModel = BelreNiaFilterHelper.createDeviceModel(configVo, deviceMac, deviceName)
                            Logger.d("DeviceFilterHelper getDeviceModel $deviceModel")
                        } else {
                            // deviceModel may still hold a model built for an earlier entry in
                            // this loop. If that model's type is Alternate8_5, this entry's
                            // advertisement is not parsed.
                            if (deviceModel?.deviceCalcuteType == PPScaleDefine.PPDeviceCalcuteType.PPDeviceCalcuteTypeAlternate8_5) {
                                // Skip standard parsing
                            } else if (advData != null && advData.isNotEmpty()) {
                                val sign = configVo.sign

                                // A config whose sign is "FF" yields a model without reading
                                // advData[1].
                                if (sign == "FF") {
                                    Logger.i("DeviceFilterHelper Ice V4 sign:${configVo.sign}")
                                    deviceModel = BelreNiaFilterHelper.createDeviceModel(configVo, deviceMac, deviceName)
                                } else if (advData.size > 1) {
                                    val byte1 = advData[1]
                                    // Example: advData[1] = 0x10 pads to "00010000", so
                                    // substring(3, 5) is "10". The model is still created but
                                    // keeps the config's calculation type; 0x00 would give "00"
                                    // and Alternate8_0.
                                    val binaryString = "%8s".format(Integer.toBinaryString(byte1.toInt() and 0xFF))
                                        .replace(' ', '0')

                                    val localSign = binaryString.substring(3, 5)

                                    Logger.i("DeviceFilterHelper Ice V4 sign:${configVo.sign} localSign$localSign binary:$binaryString")

                                    deviceModel = BelreNiaFilterHelper.createDeviceModel(configVo, deviceMac, deviceName)

                                    if (localSign == "00") {
                                        deviceModel.deviceCalcuteType = PPScaleDefine.PPDeviceCalcuteType.PPDeviceCalcuteTypeAlternate8_0
                                    } else if (localSign == "01") {
                                        deviceModel.deviceCalcuteType = PPScaleDefine.PPDeviceCalcuteType.PPDeviceCalcuteTypeAlternate8_4
                                    }
                                }
                            }

                            // deviceModel is null here only if no entry so far produced a model. A
                            // model from an earlier entry suppresses this error log.
                            if (deviceModel == null) {
                                val dName = configVo.deviceName
                                val sign2 = configVo.sign
                                val pType = configVo.deviceProtocolType
                                val advLen = configVo.advLength
                                val macStart = configVo.macAddressStart
                                val advSize = advData?.size

                                Logger.e("DeviceFilterHelper deviceName:$dName sign:$sign2 deviceProtocolType:$pType advLength:$advLen macAddressStart:$macStart advDataLen:$advSize")
                            } else {
                                Logger.i("DeviceFilterHelper getDeviceModel $deviceModel")
                            }
                        }
                    }
                }

                // The winning model is filled from the full record and the current RSSI, then
                // cached under the MAC so later results take the cached branch.
                if (deviceModel != null) {
                    searchResult.scanRecord?.let { sr ->
                        if (sr.isNotEmpty()) {
                            BelreNiaFilterHelper.updateFromAdvData(deviceModel, sr)
                        }
                    }
                    deviceModel.rssi = searchResult.rssi
                    mMap[deviceMac] = deviceModel
                }
            } else {
                // With no configs loaded, every named unknown device is accepted with fixed
                // defaults and cached. The function bits OR to 0x0F, i.e. 15.
                deviceModel = PPDeviceModel(deviceMac, deviceName)
                deviceModel.deviceProtocolType = PPScaleDefine.PPDeviceProtocolType.PPDeviceProtocolTypeTorre
                deviceModel.deviceConnectType = PPScaleDefine.PPDeviceConnectType.PPDeviceConnectTypeDirect
                deviceModel.devicePowerType = PPScaleDefine.PPDevicePowerType.PPDevicePowerTypeCharge
                deviceModel.deviceType = PPScaleDefine.PPDeviceType.PPDeviceTypeCF
                deviceModel.deviceFuncType = 0x01 or 0x02 or 0x04 or 0x08
                deviceModel.deviceAccuracyType = PPScaleDefine.PPDeviceAccuracyType.PPDeviceAccuracyTypePoint005
                deviceModel.deviceCalcuteType = PPScaleDefine.PPDeviceCalcuteType.PPDeviceCalcuteTypeAlternate
                deviceModel.rssi = searchResult.rssi
                mMap[deviceMac] = deviceModel
            }
        }

        // No config matched this device, so nothing is cached or reported.
        if (deviceModel == null) {
            return
        }

        // A model with an unknown device type is not reported, although it may already have been
        // stored in the registry above.
        if (deviceModel.deviceType == PPScaleDefine.PPDeviceType.PPDeviceTypeUnknow) {
            Logger.e("k" + " deviceModel.deviceType is PPDeviceTypeUnknow")
            return
        }

        // Without a listener or handler nothing is sent, but the model stays cached in the
        // registry.
        if (scanner.listener == null || handler == null) {
            return
        }

        // The model is stored on the scanner before the message is posted, so it is already in
        // place when message 1 is sent.
        scanner.deviceModel = deviceModel

        val parser = AdvParser.parse(searchResult.scanRecord)
        val mData = parser.advData as ByteArray?
        if (mData != null && mData.isNotEmpty()) {
            ByteUtil.byteToString(mData)
        }

        // Posts an empty message with what = 1 to the scanner's handler; this is the only path out
        // of run that reports a device.
        handler.sendEmptyMessage(1)
    }
}
