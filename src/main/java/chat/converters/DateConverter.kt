/*
 * Room type converters that store Date as epoch milliseconds via Date.time, mapping null to null
 * in both directions.
 */
package chat.converters

import androidx.room.TypeConverter
import java.util.Date

object DateConverter {

    @TypeConverter
    fun dateToMillis(date: Date?): Long? = date?.time

    @TypeConverter
    fun millisToDate(millis: Long?): Date? = millis?.let(::Date)
}
