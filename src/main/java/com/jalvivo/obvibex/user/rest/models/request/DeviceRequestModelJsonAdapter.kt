/*
 * Converts DeviceRequestModel to and from JSON, where device_model is required and the other six
 * keys are optional. fromJson clears one bit of an int mask for each optional key it reads. When
 * all six appear, it calls the primary constructor. Otherwise it calls, through cached reflection,
 * the constructor Kotlin provides for default arguments, which uses the declared default for every
 * parameter whose bit is still set. toJson always writes all seven keys.
 */
package com.jalvivo.obvibex.user.rest.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class DeviceRequestModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<DeviceRequestModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uuid", "push_token",
        "adv_id", "hardware_id", "device_model", "time_zone", "agreement_time")

    /**
     * One String adapter serves uuid, push_token, adv_id, hardware_id and time_zone; its result is
     * stored without a null check, so a JSON null stays null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "uuid")

    private val deviceModelAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "deviceModel")

    /**
     * Requested with the boxed Long type so that agreement_time can hold null.
     */
    private val agreementTimeAdapter: JsonAdapter<Long?> =
        moshi.adapter(Long::class.javaObjectType, emptySet(), "agreementTime")

    /**
     * Looked up on the first call that needs defaults and reused after that; Volatile makes the
     * stored constructor visible to other threads, and two threads racing here would only look it
     * up twice.
     */
    @Volatile
    private var constructorCache: Constructor<DeviceRequestModel>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("DeviceRequestModel").append(')')
    }

    override fun fromJson(reader: JsonReader): DeviceRequestModel {
        // -1 has every bit set, so every optional parameter takes its default until its key is
        // read.
        var mask = -1
        var uuid: String? = null
        var pushToken: String? = null
        var advId: String? = null
        var hardwareId: String? = null
        var deviceModel: String? = null
        var timeZone: String? = null
        var agreementTime: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uuid = stringAdapter.fromJson(reader)
                    // Clears bit 0 for uuid; push_token clears bit 1, adv_id bit 2, hardware_id
                    // bit 3, time_zone bit 5 and agreement_time bit 6. An explicit JSON null also
                    // clears the bit, so null is passed instead of the default.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    pushToken = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    advId = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    hardwareId = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                // device_model never clears a bit and rejects null, so it must always be supplied.
                4 -> deviceModel = deviceModelAdapter.fromJson(reader) ?: throw unexpectedNull("deviceModel",
                    "device_model", reader)

                5 -> {
                    timeZone = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    agreementTime = agreementTimeAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff90 is -1 with bits 0 to 3, 5 and 6 cleared, so it matches only when all six
        // optional keys were read; bit 4 stays set either way. With only uuid and device_model
        // present, mask is 0xfffffffe and the reflective branch runs.
        if (mask == 0xffffff90.toInt()) {
            return DeviceRequestModel(
                uuid = uuid,
                pushToken = pushToken,
                advId = advId,
                hardwareId = hardwareId,
                deviceModel = deviceModel ?: throw missingProperty("deviceModel", "device_model",
                    reader),
                timeZone = timeZone,
                agreementTime = agreementTime,
            )
        } else {
            val localConstructor: Constructor<DeviceRequestModel> = this.constructorCache
                ?: DeviceRequestModel::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Long::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also {
                    this.constructorCache = it
                }
            // The trailing null fills the marker parameter; mask tells the constructor which of
            // the earlier arguments to replace with their defaults.
            return localConstructor.newInstance(
                uuid,
                pushToken,
                advId,
                hardwareId,
                deviceModel ?: throw missingProperty("deviceModel", "device_model", reader),
                timeZone,
                agreementTime,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DeviceRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uuid")
        stringAdapter.toJson(writer, value.uuid)
        writer.name("push_token")
        stringAdapter.toJson(writer, value.pushToken)
        writer.name("adv_id")
        stringAdapter.toJson(writer, value.advId)
        writer.name("hardware_id")
        stringAdapter.toJson(writer, value.hardwareId)
        writer.name("device_model")
        deviceModelAdapter.toJson(writer, value.deviceModel)
        writer.name("time_zone")
        stringAdapter.toJson(writer, value.timeZone)
        writer.name("agreement_time")
        agreementTimeAdapter.toJson(writer, value.agreementTime)
        writer.endObject()
    }
}
