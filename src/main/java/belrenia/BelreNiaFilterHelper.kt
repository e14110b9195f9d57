/*
 * Turns a device configuration record into a PPDeviceModel and then refines that model from a
 * device's raw advertising bytes. createDeviceModel maps the record's integer codes onto the scale
 * enums by ordinal. If any lookup fails, it falls back to fixed defaults. updateFromAdvData
 * branches on the protocol, peripheral and calculation types and reads the advLength and
 * macAddressStart that createDeviceModel fills. It overwrites needAuth, httpType and
 * deviceUnitType on the model in place.
 */
package belrenia

import advertising.AdvParser
import com.dornenex.ppbase.PPDeviceModel
import com.dornenex.ppbase.PPScaleDefine.PPDeviceAccuracyType
import com.dornenex.ppbase.PPScaleDefine.PPDeviceCalcuteType
import com.dornenex.ppbase.PPScaleDefine.PPDeviceConnectType
import com.dornenex.ppbase.PPScaleDefine.PPDevicePeripheralType
import com.dornenex.ppbase.PPScaleDefine.PPDevicePowerType
import com.dornenex.ppbase.PPScaleDefine.PPDeviceProtocolType
import com.dornenex.ppbase.PPScaleDefine.PPDeviceType
import com.dornenex.ppbase.util.Logger
import com.dornenex.ppbase.vo.DeviceConfigVo
import com.norveto.ppscale.util.ByteUtil

/**
 * 设备信息过滤类库,用于过滤设备的adv广播
 * 过滤设备对应的信息封装在DeviceModel中
 */
object BelreNiaFilterHelper {

    val cache = HashMap<String, Any>()

    /**
     * 初始化PPDeviceModel
     */
    fun createDeviceModel(
        deviceConfigVo: DeviceConfigVo,
        deviceAddress: String,
        deviceName: String
    ): PPDeviceModel {
        val model = PPDeviceModel(deviceAddress, deviceName)
        try {
            // Each integer code is an ordinal into the enum's values(). A code outside 0 until
            // size throws ArrayIndexOutOfBoundsException, which lands in the catch below. Example:
            // a deviceType of 99 with a smaller PPDeviceType enum sends the whole model to the
            // defaults.
            model.deviceConnectType = PPDeviceConnectType.values()[deviceConfigVo.deviceConnectType]
            model.deviceType = PPDeviceType.values()[deviceConfigVo.deviceType]
            model.deviceProtocolType =
                PPDeviceProtocolType.values()[deviceConfigVo.deviceProtocolType]
            model.deviceCalcuteType =
                PPDeviceCalcuteType.values()[deviceConfigVo.deviceCalcuteType]
            model.deviceFuncType = deviceConfigVo.deviceFuncType
            model.devicePowerType = PPDevicePowerType.values()[deviceConfigVo.devicePowerType]
            model.deviceAccuracyType =
                PPDeviceAccuracyType.values()[deviceConfigVo.deviceAccuracyType]
            model.deviceUnitType = deviceConfigVo.deviceUnitType
            model.advLength = deviceConfigVo.advLength
            model.macAddressStart = deviceConfigVo.macAddressStart
            model.deviceSettingId = deviceConfigVo.id
            model.sign = deviceConfigVo.sign
            model.imgUrl = "https://unique.lefuenergy.com/prod/scale_img/default_no_border_black.png"
            model.productModel = deviceConfigVo.productModel ?: ""
            model.standardType = deviceConfigVo.standardType
        } catch (e: Exception) {
            // In the fallback every enum field gets a fixed default, the plain fields are copied
            // from the record again and productModel is emptied. So one bad code resets all six
            // enum fields, not only the bad one.
            model.deviceConnectType = PPDeviceConnectType.PPDeviceConnectTypeDirect
            model.deviceType = PPDeviceType.PPDeviceTypeCF
            model.deviceProtocolType = PPDeviceProtocolType.PPDeviceProtocolTypeTorre
            model.deviceCalcuteType = PPDeviceCalcuteType.PPDeviceCalcuteTypeAlternate
            model.deviceFuncType = deviceConfigVo.deviceFuncType
            model.devicePowerType = PPDevicePowerType.PPDevicePowerTypeBattery
            model.deviceAccuracyType = PPDeviceAccuracyType.PPDeviceAccuracyTypePoint005
            model.deviceUnitType = deviceConfigVo.deviceUnitType
            model.advLength = deviceConfigVo.advLength
            model.macAddressStart = deviceConfigVo.macAddressStart
            model.deviceSettingId = deviceConfigVo.id
            model.sign = deviceConfigVo.sign
            model.imgUrl = "https://unique.lefuenergy.com/prod/scale_img/default_no_border_black.png"
            model.productModel = ""
            model.standardType = deviceConfigVo.standardType
        }
        // This runs after both paths. A non-empty imgUrl from the record replaces the default
        // image either way, while a null or empty one keeps the default.
        if (!deviceConfigVo.imgUrl.isNullOrEmpty()) {
            model.imgUrl = deviceConfigVo.imgUrl
        }
        return model
    }

    /**
     * 根据广播数据更新设备的授权标识、httpType和单位
     * @param model
     * @param bs  原始广播数据
     */
    fun updateFromAdvData(model: PPDeviceModel, bs: ByteArray) {
        // Only the parsed advData part is used. An empty result skips every update below and
        // leaves the model as it was.
        val parse = AdvParser.parse(bs)
        val advData = parse.advData
        if (advData.isNotEmpty()) {
            if (Logger.enabled) {
                val hexString = ByteUtil.byteToString(advData)
                Logger.v("DeviceFilterHelper deviceName:${model.deviceName} deviceMac:${model.deviceMac} advData:${hexString}")
            }
            // torre系列设备根据广播数据判断是否需要进行授权以及连接方式
            if (model.deviceProtocolType == PPDeviceProtocolType.PPDeviceProtocolTypeTorre
                || model.deviceProtocolType == PPDeviceProtocolType.PPDeviceProtocolTypeBorre
                || model.deviceProtocolType == PPDeviceProtocolType.PPDeviceProtocolTypeForre
                || model.deviceProtocolType == PPDeviceProtocolType.PPDeviceProtocolTypeDorre
            ) {
                if (advData.isNotEmpty()) {
                    // The Torre-family flag is the last byte: bit 0x20 sets needAuth, and bit 0x40
                    // gives httpType 1, otherwise 0. toInt sign-extends, but the masks still read
                    // those bits. Example: a last byte of 0x60 gives needAuth true and httpType 1,
                    // while 0x20 gives true and 0.
                    val flag = advData[advData.size - 1]
                    if (flag.toInt() and 0x20 == 0x20) {
                        // true 需要进行授权
                        model.needAuth = true
                    } else {
                        // false 不需要进行授权
                        model.needAuth = false
                    }

                    if (flag.toInt() and 0x40 == 0x40) {
                        model.httpType = 1
                    } else {
                        model.httpType = 0
                    }
                }
                Logger.i("DeviceFilterHelper Torre系列 needAuth:${model.needAuth} httpType:${model.httpType}")
            } else if (model.deviceProtocolType == PPDeviceProtocolType.PPDeviceProtocolTypeV4) {
                if (advData.isNotEmpty()) {
                    // V4 keeps the same two bits in the second byte instead. A byte of 0xFF counts
                    // as no flag and leaves needAuth and httpType untouched. The and 0xff undoes
                    // sign extension so that the compare with 0xff can match.
                    val flag = advData[1]
                    if ((flag.toInt() and 0xff) != 0xff) {
                        if (flag.toInt() and 0x20 == 0x20) {
                            // true 需要进行授权
                            model.needAuth = true
                        } else {
                            // false 不需要进行授权
                            model.needAuth = false
                        }

                        if (flag.toInt() and 0x40 == 0x40) {
                            model.httpType = 1
                        } else {
                            model.httpType = 0
                        }
                    }
                }
                Logger.i("DeviceFilterHelper V4 needAuth:${model.needAuth} httpType:${model.httpType}")
            }
            // 不同类型的单秤广播不同 需要根据mac地址和单位类型设置unit
            if (model.devicePeripheralType == PPDevicePeripheralType.PeripheralCoconut) {
                // If the length differs from advLength, the method returns without touching units.
                // An advLength of 999 turns that check off, so any length goes on.
                if (advData.isEmpty() || advData.size != model.advLength) {
                    if (model.advLength != 999) {
                        return
                    }
                }
                // The indexes below refer to this slice, not to advData.
                val macAddress = ByteUtil.subByteArray(
                    advData,
                    model.macAddressStart + 1,
                    model.macAddressStart + 12
                )
                // Only model codes 0xCF or 0xCE go on to the unit lookup. The mask keeps the byte
                // unsigned so that the compare can match.
                val modelCode = macAddress[0].toInt() and 0xff
                if (modelCode == 0xCF || modelCode == 0xCE) {
                    val flag = macAddress[2]
                    // The slice's third byte picks a comma list of unit codes, so 4 gives
                    // "0,1,11". Values outside 1 to 9 leave deviceUnitType as the config set it.
                    when (flag.toInt()) {
                        1 -> {
                            model.deviceUnitType = "0"
                        }
                        2 -> {
                            model.deviceUnitType = "0,1"
                        }
                        3 -> {
                            model.deviceUnitType = "0,3"
                        }
                        4 -> {
                            model.deviceUnitType = "0,1,11"
                        }
                        5 -> {
                            model.deviceUnitType = "0,1,2"
                        }
                        6 -> {
                            model.deviceUnitType = "0,1,2,3"
                        }
                        7 -> {
                            model.deviceUnitType = "0,1,2,11"
                        }
                        8 -> {
                            model.deviceUnitType = "0,1,3"
                        }
                        9 -> {
                            model.deviceUnitType = "0,3,4"
                        }
                    }
                }
                Logger.i("DeviceFilterHelper Coconut系列 deviceUnitType:${model.deviceUnitType}")
            } else if (model.devicePeripheralType == PPDevicePeripheralType.PeripheralApple) {
                // Apple units are read only for the Alternate4_1 calculation type, and only when
                // byte 9 of the slice equals 1.
                if (model.deviceCalcuteType == PPDeviceCalcuteType.PPDeviceCalcuteTypeAlternate4_1) {
                    val macAddress = ByteUtil.subByteArray(
                        advData,
                        model.macAddressStart + 1,
                        model.macAddressStart + 12
                    )
                    if (macAddress != null && macAddress.isNotEmpty()) {
                        if (macAddress[9].toInt() and 0xFF == 1) {
                            val flag = macAddress[2]
                            // The tests go from both bits down. The 0x60 test must come first, or
                            // a byte with both bits would stop at the 0x40 branch. Example: 0x60
                            // gives "0,1,11", 0x40 alone gives "0,3", 0x20 alone gives "0,1", and
                            // neither bit gives "0".
                            if (flag.toInt() and 0x60 == 0x60) {
                                model.deviceUnitType = "0,1,11"
                            } else if (flag.toInt() and 0x40 == 0x40) {
                                model.deviceUnitType = "0,3"
                            } else if (flag.toInt() and 0x20 == 0x20) {
                                model.deviceUnitType = "0,1"
                            } else {
                                model.deviceUnitType = "0"
                            }
                            Logger.i("DeviceFilterHelper Apple系列 deviceUnitType:${model.deviceUnitType}")
                        }
                    }
                }
            }
        }
    }

}
