/*
 * Reads a JSON array column back into a set of strings for Room.
 */
package chat.converters

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter

class StringSetConverter {

    val adapter: JsonAdapter<Set<String>> = moshi.adapter()

    @TypeConverter
    fun parse(value: String?): Set<String> {
        return if (value.isNullOrEmpty() || value == "null") {
            setOf()
        } else {
            // Never returns null: a null parse result also becomes an empty set.
            adapter.fromJson(value) ?: setOf()
        }
    }

}
