/*
 * Serializes any list to a JSON array string, building a new Gson for each call.
 */
package app.converters2

import com.google.gson.Gson

object JsonListConverter {

    fun toJson(list: List<*>): String = Gson().toJson(list)
}
