package app.converters2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** Reads back a string list stored as the JSON array Gson writes for it (see JsonListConverter). */
class StringListConverter {
    fun stringToList(value: String): List<String> =
        Gson().fromJson(value, object : TypeToken<List<String>>() {}.type)
}
