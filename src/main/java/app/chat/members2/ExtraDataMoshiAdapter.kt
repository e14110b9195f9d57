/*
 * Maps between JSON with custom fields flat at the object's root and models that hold them in a
 * nested "extraData" map: reads gather the unreserved root keys into that map, and writes lift its
 * entries back to the root.
 */
package app.chat.members2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import io.getstream.chat.android.client.api2.model.dto.ExtraDataDto
import kotlin.reflect.KClass

/**
 * A Moshi adapter helper for [ExtraDataDto].
 *
 * It allows for flattened extraData where all fields are not nested in an "extraData" field but
 * rather directly at the root of the JSON.
 */
public open class ExtraDataMoshiAdapter<Value : Any>(
    private val kClass: KClass<Value>,
) {
    /**
     * Computed on the first non-null read, then reused for the life of this adapter instance.
     */
    private val reservedKeys: Lazy<List<String>> = lazy { kClass.getReservedExtraDataPropertyNames() }

    public fun readFromJson(
        jsonReader: JsonReader,
        mapAdapter: JsonAdapter<MutableMap<String, Any>>,
        valueAdapter: JsonAdapter<Value>,
    ): Value? {
        // A JSON null is consumed and returned as null, so the value adapter never sees it.
        return if (jsonReader.peek() == JsonReader.Token.NULL) {
            jsonReader.nextNull<Value>()
            null
        } else {
            val originalMap = mapAdapter.fromJson(jsonReader)!!
            // Flattened extraData
            val extraDataRewritten: MutableMap<String, Any> = mutableMapOf()
            // An incoming nested extraData value is kept under its own key inside the rebuilt map.
            originalMap["extraData"]?.let { extraDataAny ->
                extraDataRewritten["extraData"] = extraDataAny
            }
            // For example, {"id":"1","color":"red"} with "id" reserved gives extraData
            // {"color":"red"}, and both root keys stay in place.
            for ((key, value) in originalMap) {
                // Extract all fields that are not reserved
                if (key !in reservedKeys.value) {
                    extraDataRewritten[key] = value
                }
            }
            // Replaces any incoming extraData entry, so the value adapter sees only the rebuilt
            // map.
            originalMap["extraData"] = extraDataRewritten
            valueAdapter.fromJsonValue(originalMap)!!
        }
    }

    public companion object {
        public fun writeExtraData(
            jsonWriter: JsonWriter,
            dto: ExtraDataDto?,
            mapAdapter: JsonAdapter<Any?>,
            valueAdapter: JsonAdapter<Any?>,
        ) {
            if (dto == null) {
                jsonWriter.nullValue()
            } else {
                val jsonValueMap = valueAdapter.toJsonValue(dto) as MutableMap<String, Any?>
                val extraDataMap = jsonValueMap["extraData"] as Map<String, Any?>
                jsonValueMap.remove("extraData")
                // Entries from extraData override root fields of the same name, so extraData
                // {"id":"2"} replaces a root id of "1".
                jsonValueMap.putAll(extraDataMap)
                mapAdapter.toJson(jsonWriter, jsonValueMap)
            }
        }
    }
}
