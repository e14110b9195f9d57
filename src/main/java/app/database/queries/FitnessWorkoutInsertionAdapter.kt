/*
 * Inserts one FitnessWorkouts row per entity, turning each field into its column's storage form:
 * mapper output for the two type fields, 1 or 0 for the flag, encoded text for the two lists and
 * longs for the numbers. Placeholders are bound in the column order given in createQuery.
 */
package app.database.queries

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.converters.encodeIntList
import app.converters.encodeStringList
import app.converters2.ActivityTypeMapper
import app.converters2.TrainingTypeMapper
import fitness.workout.FitnessWorkoutEntity

internal class FitnessWorkoutInsertionAdapter :
    EntityInsertAdapter<FitnessWorkoutEntity>() {
    override fun createQuery(): String =
        "INSERT INTO `FitnessWorkouts` (`id`,`type`,`activity_type`,`payable`,`name`,`description`,`body_zones`,`image_url`,`icon_url`,`computed_duration`,`level`,`physical_limitations`,`cached_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: FitnessWorkoutEntity) {
        statement.bindLong(1, entity.id.toLong())
        val _tmp: String = TrainingTypeMapper.toValue(entity.type)
        statement.bindText(2, _tmp)
        // ActivityTypeMapper.toId can give null, which is stored as SQL NULL; the training type is
        // always written as text.
        val _tmp_1: Int? = ActivityTypeMapper.toId(entity.activityType)
        if (_tmp_1 == null) {
            statement.bindNull(3)
        } else {
            statement.bindLong(3, _tmp_1.toLong())
        }
        // SQLite has no boolean type, so payable is kept as an integer: true gives 1 and false
        // gives 0.
        val _tmp_2: Int = if (entity.payable) 1 else 0
        statement.bindLong(4, _tmp_2.toLong())
        statement.bindText(5, entity.name)
        statement.bindText(6, entity.description)
        // bodyZones and dormeVia are each encoded into a single text column.
        val _tmp_3: String = encodeIntList(entity.bodyZones)
        statement.bindText(7, _tmp_3)
        statement.bindText(8, entity.imageUrl)
        statement.bindText(9, entity.iconUrl)
        statement.bindLong(10, entity.computedDuration.toLong())
        statement.bindText(11, entity.level)
        val _tmp_4: String = encodeStringList(entity.dormeVia)
        statement.bindText(12, _tmp_4)
        // cachedAt is already a Long and is bound as it is.
        statement.bindLong(13, entity.cachedAt)
    }
}
