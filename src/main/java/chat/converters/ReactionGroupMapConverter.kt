/*
 * Reads a JSON column into a string-keyed map of ReactionGroupEntity values for Room through a
 * Moshi map adapter.
 */
package chat.converters

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.getstream.chat.android.offline.repository.domain.message.internal.ReactionGroupEntity

class ReactionGroupMapConverter {

    private val adapter: JsonAdapter<ReactionGroupEntity> = moshi.adapter()
    val mapAdapter: JsonAdapter<Map<String, ReactionGroupEntity>> = moshi.adapter()

    @TypeConverter
    fun parse(value: String?): Map<String, ReactionGroupEntity>? {
        // Null, empty or literal "null" text gives an empty mutable map; anything else is parsed
        // by Moshi and may still come back null.
        return if (value.isNullOrEmpty() || value == "null") {
            mutableMapOf()
        } else {
            mapAdapter.fromJson(value)
        }
    }

}
