/*
 * Converts org.json trees into plain Kotlin maps, lists and values. It recurses through
 * unwrapJsonValue so that nested objects and arrays are unwrapped at every depth.
 */
package json2

import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

object JsonConverter {

    @JvmStatic
    fun unwrapJsonValue(o: Any?): Any? {
        return when (o) {
            is JSONObject -> toMap(o)
            is JSONArray -> (0 until o.length()).map { unwrapJsonValue(o[it]) }
            is BigDecimal -> o.toDouble()
            // The JSON null sentinel becomes a real null, so the resulting maps and lists never
            // hold JSONObject.NULL.
            JSONObject.NULL -> null
            else -> o
        }
    }

    @JvmStatic
    fun toMap(json: JSONObject): LinkedHashMap<String, Any?> {
        val keys = json.keys()
        // LinkedHashMap keeps entries in the order the JSON object's key iterator returns them.
        val map = LinkedHashMap<String, Any?>()
        while (keys.hasNext()) {
            val k = keys.next()
            map[k] = unwrapJsonValue(json[k])
        }
        return map
    }

    @JvmStatic
    fun toMapOfLists(json: JSONObject): LinkedHashMap<String, Map<String, Any?>> {
        val keys = json.keys()
        val map = LinkedHashMap<String, Map<String, Any?>>()
        while (keys.hasNext()) {
            val k = keys.next()
            // Only object values keep content; arrays, nulls and scalars become empty maps, so
            // {"a":{"x":1},"b":[1]} gives a={x=1}, b={}.
            val res: Map<String, Any?> = when (val value = json[k]) {
                is JSONObject -> toMap(value)
                is JSONArray -> emptyMap()
                JSONObject.NULL -> emptyMap()
                else -> emptyMap()
            }
            map[k] = res
        }
        return map
    }
}
