/*
 * Converts a JSON object to and from a map, with one adapter for keys and another for values.
 * Reading keeps insertion order. On a repeated key, reading keeps the later value and logs an
 * error through StreamLog instead of throwing. Writing throws on a null key, and it logs and skips
 * any key already written. Keys travel as object names, which are promoted to values so the key
 * adapter can parse or emit them like ordinary values.
 */
package com.squareup.moshi

import com.squareup.moshi.JsonWriter
import io.getstream.log.StreamLog
import io.getstream.log.Priority
import java.io.IOException
import java.lang.reflect.Type
import json.AdapterException
import json.MapAdapterFactory

class CustomMapJsonAdapter<K : Any, V : Any>(
    moshi: Moshi,
    keyType: Type,
    valueType: Type,
) : JsonAdapter<Map<K, V>>() {

    /**
     * Resolved once from moshi and used for every key in both directions.
     */
    @JvmField
    val keyAdapter: JsonAdapter<K> = moshi.adapter(keyType)
    @JvmField
    val valueAdapter: JsonAdapter<V> = moshi.adapter(valueType)

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): Map<K, V> {
        val result: MutableMap<K, V> = LinkedHashMap()
        reader.beginObject()
        while (reader.hasNext()) {
            // Lets keyAdapter read the pending name as a value, so the name "7" can decode to 7
            // with an Int key adapter.
            reader.promoteNameToValue()
            val name = keyAdapter.fromJson(reader) ?: continue
            val value = valueAdapter.fromJson(reader) as V
            // put returns the earlier value for this key, so a non-null result means a duplicate;
            // the new value replaces it.
            val replaced = result.put(name, value)
            if (replaced != null) {
                val errMsg =
                    "Map key '$name' has multiple values at path ${reader.path}: $replaced and $value"
                val exception = AdapterException(errMsg)
                val priority = Priority.ERROR
                // The error is logged only when the validator allows ERROR for this tag.
                if (StreamLog.internalValidator.isLoggable(priority, "CustomMapJsonAdapter")) {
                    StreamLog.internalLogger.log(priority, "CustomMapJsonAdapter", "[fromJson] failed: $exception", exception)
                }
            }
        }
        reader.endObject()
        return result
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, map: Map<K, V>?) {
        val m = map ?: return
        // Tracks keys already written by their equals and hashCode.
        val keys = HashSet<K>()
        writer.beginObject()
        for ((key, value) in m) {
            if (key == null) {
                throw JsonDataException("Map key is null at ${writer.path}")
            }
            if (!keys.add(key)) {
                val errMsg =
                    "Map key '$key' has multiple values at path ${writer.path};\nmap: $m"
                val exception = AdapterException(errMsg)
                val priority = Priority.ERROR
                if (StreamLog.internalValidator.isLoggable(priority, "CustomMapJsonAdapter")) {
                    StreamLog.internalLogger.log(priority, "CustomMapJsonAdapter", "[toJson] failed: $exception", exception)
                }
                continue
            }
            // A key may only be written as a name inside an object scope.
            val scope = writer.peekScope()
            if (scope != 5 && scope != 3) {
                throw IllegalStateException("Nesting problem.")
            }
            // The key adapter's next value is written as the property name, so a key of 7 is
            // emitted as "7".
            writer.promoteValueToName = true
            keyAdapter.toJson(writer, key)
            valueAdapter.toJson(writer, value)
        }
        writer.endObject()
    }

    override fun toString(): String = "CustomMapJsonAdapter($keyAdapter=$valueAdapter)"

    companion object {
        @JvmField
        val FACTORY = MapAdapterFactory()
    }
}
