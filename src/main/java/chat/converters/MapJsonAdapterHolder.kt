/*
 * Converts string-keyed maps to and from JSON with a Moshi adapter taken from MoshiProvider,
 * substituting empty values for missing input.
 */
package chat.converters

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

@OptIn(ExperimentalStdlibApi::class)
internal class MapJsonAdapterHolder {
    val adapter: JsonAdapter<Map<String, Any>> = MoshiProvider.moshi.adapter<Map<String, Any>>()

    fun mapToJson(map: Map<String, Any>?): String? {
        // A null map is written as "{}", so reading it back yields an empty map rather than null.
        if (map == null) return "{}"
        return adapter.toJson(map)
    }
    fun jsonToMap(json: String?): Map<String, Any>? {
        // Null, "" and the literal "null" all return emptyMap() without reaching the parser.
        if (json.isNullOrEmpty() || json == "null") return emptyMap()
        return adapter.fromJson(json)
    }
}
