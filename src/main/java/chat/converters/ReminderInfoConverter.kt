/*
 * Turns a stored JSON string into a ReminderInfoEntity for Room via a Moshi adapter.
 */
package chat.converters

import androidx.room.TypeConverter
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import io.getstream.chat.android.offline.repository.domain.message.internal.ReminderInfoEntity

class ReminderInfoConverter {

    val adapter: JsonAdapter<ReminderInfoEntity> = moshi.adapter()

    @TypeConverter
    fun parse(value: String?): ReminderInfoEntity? {
        // Null, empty or literal "null" text maps to no reminder (null) without calling Moshi.
        return if (value.isNullOrEmpty() || value == "null") {
            null
        } else {
            adapter.fromJson(value)
        }
    }

}
