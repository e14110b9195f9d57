/*
 * Maps DeviceModel to and from a JSON object with six keys. Only id (a Long) and uuid (a String)
 * are required, and an explicit null or absent key for either one throws. The other four,
 * hardware_id, push_token, adv_id and time_zone, are read through one shared String adapter and
 * stored as given, so a null or absent value ends up as null in the model. toJson writes each of
 * the six names in options order.
 */
package com.jalvivo.obvibex.user.rest.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.JsonWriter

class DeviceModelJsonAdapter(moshi: Moshi) : JsonAdapter<DeviceModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "uuid", "hardware_id", "push_token", "adv_id", "time_zone")

    private val idAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val uuidAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "uuid")

    /**
     * Shared by the three other optional string fields as well as hardwareId.
     */
    private val hardwareIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "hardwareId")

    override fun fromJson(reader: JsonReader): DeviceModel {
        var deviceId: Long? = null
        var uuid: String? = null
        var hardwareId: String? = null
        var pushToken: String? = null
        var advId: String? = null
        var timeZone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The local is called deviceId but fills the id property. Checks for missing keys
                // happen after the loop.
                0 -> deviceId = idAdapter.fromJson(reader)
                    ?: throw unexpectedNull("id", "id", reader)

                1 -> uuid = uuidAdapter.fromJson(reader)
                    ?: throw unexpectedNull("uuid", "uuid", reader)

                // These four branches have no null check, so a JSON null is stored as null, unlike
                // id and uuid.
                2 -> hardwareId = hardwareIdAdapter.fromJson(reader)
                3 -> pushToken = hardwareIdAdapter.fromJson(reader)
                4 -> advId = hardwareIdAdapter.fromJson(reader)
                5 -> timeZone = hardwareIdAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":7,"uuid":"u"} builds a model with id 7, uuid u and the other four fields
        // null, while leaving out uuid throws missingProperty.
        return DeviceModel(
            id = deviceId ?: throw missingProperty("id", "id", reader),
            uuid = uuid ?: throw missingProperty("uuid", "uuid", reader),
            hardwareId = hardwareId,
            pushToken = pushToken,
            advId = advId,
            timeZone = timeZone
        )
    }

    override fun toJson(writer: JsonWriter, value_: DeviceModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("uuid")
        uuidAdapter.toJson(writer, value_.uuid)
        writer.name("hardware_id")
        hardwareIdAdapter.toJson(writer, value_.hardwareId)
        writer.name("push_token")
        hardwareIdAdapter.toJson(writer, value_.pushToken)
        writer.name("adv_id")
        hardwareIdAdapter.toJson(writer, value_.advId)
        writer.name("time_zone")
        hardwareIdAdapter.toJson(writer, value_.timeZone)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"DeviceModel"})"
}
