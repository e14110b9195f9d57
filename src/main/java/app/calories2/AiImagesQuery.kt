/*
 * Reads every row of the CalorieTrackerAiImages table into a list of
 * CalorieTrackerAiImageRecordEntity, with no WHERE or ORDER BY, so rows come back in whatever
 * order SQLite returns them. invoke prepares one statement on the given connection, steps it to
 * the end, converts each column to its Kotlin type and closes the statement in a finally block,
 * even when a conversion throws. Columns are read by fixed position, so the SELECT list and the
 * getter indexes must change together.
 */
package app.calories2

import androidx.sqlite.SQLiteConnection
import app.calorietracker.entities.CalorieTrackerAiImageRecordEntity
import app.converters.parseOffsetDateTime
import com.jalvivo.obvibex.calorietracker.domain.entities.CalorieTrackerMealType
import java.time.OffsetDateTime

class AiImagesQuery : (SQLiteConnection) -> List<CalorieTrackerAiImageRecordEntity> {

    override fun invoke(connection: SQLiteConnection): List<CalorieTrackerAiImageRecordEntity> {
        // The aliases give positions 0 to 6 in the order read below: rawId, url, creation_time,
        // meal_type, is_success, is_barcode, logging_time.
        val sql = "SELECT `CalorieTrackerAiImages`.`rawId` AS `rawId`, `CalorieTrackerAiImages`.`url` AS `url`, `CalorieTrackerAiImages`.`creation_time` AS `creation_time`, `CalorieTrackerAiImages`.`meal_type` AS `meal_type`, `CalorieTrackerAiImages`.`is_success` AS `is_success`, `CalorieTrackerAiImages`.`is_barcode` AS `is_barcode`, `CalorieTrackerAiImages`.`logging_time` AS `logging_time` FROM CalorieTrackerAiImages"
        val statement = connection.prepare(sql)
        try {
            val _result = mutableListOf<CalorieTrackerAiImageRecordEntity>()
            while (statement.step()) {
                val _item: CalorieTrackerAiImageRecordEntity
                val _tmpRawId: Long
                _tmpRawId = statement.getLong(0)
                val _tmpUrl: String
                _tmpUrl = statement.getText(1)
                val _tmpCreationTime: OffsetDateTime
                val _tmp: String?
                if (statement.isNull(2)) {
                    _tmp = null
                } else {
                    _tmp = statement.getText(2)
                }
                // A null result from parseOffsetDateTime throws IllegalStateException with this
                // message, which ends the whole query with no list returned; the finally block
                // still closes the statement.
                _tmpCreationTime = checkNotNull(parseOffsetDateTime(_tmp)) {
                    "Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL."
                }
                val _tmpMealType: CalorieTrackerMealType
                val _tmp_1: String
                _tmp_1 = statement.getText(3)
                _tmpMealType = CalorieTrackerDaoImpl.toMealType(_tmp_1)
                val _tmpIsSuccess: Boolean
                val _tmp_2: Int
                // SQLite stores these flags as integers, so any nonzero value, such as 1 or 2,
                // reads as true and only 0 reads as false.
                _tmp_2 = statement.getLong(4).toInt()
                _tmpIsSuccess = _tmp_2 != 0
                val _tmpIsBarcode: Boolean
                val _tmp_3: Int
                _tmp_3 = statement.getLong(5).toInt()
                _tmpIsBarcode = _tmp_3 != 0
                // logging_time is nullable, so isNull is checked first to keep a NULL column as
                // null instead of reading it as a number.
                val _tmpLoggingTime: Long?
                if (statement.isNull(6)) {
                    _tmpLoggingTime = null
                } else {
                    _tmpLoggingTime = statement.getLong(6)
                }
                _item = CalorieTrackerAiImageRecordEntity(rawId = _tmpRawId,
                                                          mealType = _tmpMealType,
                                                          loggingTime = _tmpLoggingTime,
                                                          imageUrl = _tmpUrl,
                                                          timestamp = _tmpCreationTime,
                                                          isSuccessfulScan = _tmpIsSuccess,
                                                          isBarcode = _tmpIsBarcode)
                _result.add(_item)
            }
            return _result
        } finally {
            statement.close()
        }
    }

}
