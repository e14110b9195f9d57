/*
 * Implements ScaleMeasurementDao on a RoomDatabase. Each suspend method runs its SQL through
 * performSuspending on a writable connection inside a transaction. observeAll builds a Flow that
 * runs its query again whenever the ScaleMeasurements table changes. Datetimes cross into the
 * database as text, written with formatOffsetDateTime and read back with parseOffsetDateTime. The
 * variable-length delete goes to BatchBindTask and the upsert goes to CollectionTask; both receive
 * the connection as their argument, and the upsert pairs ScaleMeasurementInsertAdapter with
 * ScaleMeasurementUpdateAdapter.
 */
package app.scale.measurements

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import app.converters.parseOffsetDateTime
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import scale.measurement.ScaleMeasurementsEntity

public class ScaleMeasurementDaoImpl : ScaleMeasurementDao {
    public val __db: RoomDatabase

    /**
     * CollectionTask reads this field to run the upsert: the adapter tries the insert adapter
     * first and turns to the update adapter when the insert hits a uniqueness conflict.
     */
    public val upsertAdapter: EntityUpsertAdapter<ScaleMeasurementsEntity>

    public constructor(__db: RoomDatabase) : super() {
        this.__db = __db
        this.upsertAdapter = EntityUpsertAdapter<ScaleMeasurementsEntity>(ScaleMeasurementInsertAdapter(), ScaleMeasurementUpdateAdapter())
    }

    override suspend fun deleteBetween(from: OffsetDateTime, to: OffsetDateTime) {
        // The flags ask for a writable connection and a transaction, so the delete commits or
        // rolls back as one unit.
        performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM ScaleMeasurements WHERE datetime >= ? AND datetime < ?")
            try {
                // A null formatted bound binds SQL NULL, so no row is deleted.
                val _from = formatOffsetDateTime(from)
                if (_from == null) _stmt.bindNull(1) else _stmt.bindText(1, _from)
                val _to = formatOffsetDateTime(to)
                if (_to == null) _stmt.bindNull(2) else _stmt.bindText(2, _to)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteAll() {
        // Nothing is bound here, so stepping the statement once removes every row in the table
        // within the same kind of transaction as the other deletes.
        return performSuspending(__db, false, true) { _connection ->
            val _sql: String = "DELETE FROM ScaleMeasurements"
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun deleteByDatetimes(datetimes: List<OffsetDateTime>) {
        // The IN list is built at call time because its length follows the input. For three
        // datetimes the SQL ends in IN (?,?,?), and BatchBindTask binds list items one to three to
        // those placeholders in order.
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM ScaleMeasurements WHERE datetime IN (")
        val _inputSize: Int = datetimes.size
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        // Kind 0 makes BatchBindTask bind each element as formatted text, the same form the insert
        // adapter writes into the datetime column.
        performSuspending(__db, false, true, BatchBindTask(_sql, datetimes, 0))
    }

    override fun observeAll(): Flow<List<ScaleMeasurementsEntity>> {
        // Each column is selected explicitly under an alias, so that the fixed indices below point
        // at positions in this list.
        val _sql: String = "SELECT `ScaleMeasurements`.`id` AS `id`, `ScaleMeasurements`.`datetime` AS `datetime`, `ScaleMeasurements`.`weight_kg` AS `weight_kg`, `ScaleMeasurements`.`bmi` AS `bmi`, `ScaleMeasurements`.`fat` AS `fat`, `ScaleMeasurements`.`muscle_kg` AS `muscle_kg`, `ScaleMeasurements`.`visceral_fat` AS `visceral_fat`, `ScaleMeasurements`.`water_percentage` AS `water_percentage`, `ScaleMeasurements`.`bmi_level` AS `bmi_level`, `ScaleMeasurements`.`body_fat_level` AS `body_fat_level`, `ScaleMeasurements`.`visceral_fat_level` AS `visceral_fat_level`, `ScaleMeasurements`.`muscleMass_level` AS `muscleMass_level`, `ScaleMeasurements`.`water_level` AS `water_level` FROM ScaleMeasurements ORDER BY datetime ASC"
        // inTransaction is false. The table-name array is what the Flow watches, so a write to
        // ScaleMeasurements through this database runs the block again and emits a new list.
        return createFlow(__db, false, arrayOf("ScaleMeasurements")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // These indices are positions in the SELECT list above; for example, weight_kg is
                // 2 and water_level is 12. If the columns there are reordered, these indices must
                // change with them.
                val _columnIndexOfId: Int = 0
                val _columnIndexOfDatetime: Int = 1
                val _columnIndexOfWeightKg: Int = 2
                val _columnIndexOfBmi: Int = 3
                val _columnIndexOfFat: Int = 4
                val _columnIndexOfMuscleKg: Int = 5
                val _columnIndexOfZaldeVio: Int = 6
                val _columnIndexOfFenmeTo: Int = 7
                val _columnIndexOfBmiLevel: Int = 8
                val _columnIndexOfBodyFatLevel: Int = 9
                val _columnIndexOfZaldeVioLevel: Int = 10
                val _columnIndexOfMuscleMassLevel: Int = 11
                val _columnIndexOfWaterLevel: Int = 12
                val _result: MutableList<ScaleMeasurementsEntity> = mutableListOf<ScaleMeasurementsEntity>()
                while (_stmt.step()) {
                    val _item: ScaleMeasurementsEntity
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpDatetime: OffsetDateTime
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfDatetime)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfDatetime)
                    }
                    val _tmp_1: OffsetDateTime? = parseOffsetDateTime(_tmp)
                    // A NULL datetime, or text that parseOffsetDateTime turns into null, ends the
                    // query with an IllegalStateException, because the entity requires a non-null
                    // datetime.
                    if (_tmp_1 == null) {
                        error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                    } else {
                        _tmpDatetime = _tmp_1
                    }
                    val _tmpWeightKg: Float
                    // Columns read with getDouble are narrowed to Float here, so any precision
                    // beyond Float is lost.
                    _tmpWeightKg = _stmt.getDouble(_columnIndexOfWeightKg).toFloat()
                    val _tmpBmi: Float
                    _tmpBmi = _stmt.getDouble(_columnIndexOfBmi).toFloat()
                    val _tmpFat: Float
                    _tmpFat = _stmt.getDouble(_columnIndexOfFat).toFloat()
                    val _tmpMuscleKg: Float
                    _tmpMuscleKg = _stmt.getDouble(_columnIndexOfMuscleKg).toFloat()
                    val _tmpZaldeVio: Int
                    _tmpZaldeVio = _stmt.getLong(_columnIndexOfZaldeVio).toInt()
                    val _tmpFenmeTo: Float
                    _tmpFenmeTo = _stmt.getDouble(_columnIndexOfFenmeTo).toFloat()
                    // Each of the five level columns is nullable, so it is checked with isNull
                    // first and kept as null rather than read as a number.
                    val _tmpBmiLevel: Int?
                    if (_stmt.isNull(_columnIndexOfBmiLevel)) {
                        _tmpBmiLevel = null
                    } else {
                        _tmpBmiLevel = _stmt.getLong(_columnIndexOfBmiLevel).toInt()
                    }
                    val _tmpBodyFatLevel: Int?
                    if (_stmt.isNull(_columnIndexOfBodyFatLevel)) {
                        _tmpBodyFatLevel = null
                    } else {
                        _tmpBodyFatLevel = _stmt.getLong(_columnIndexOfBodyFatLevel).toInt()
                    }
                    val _tmpZaldeVioLevel: Int?
                    if (_stmt.isNull(_columnIndexOfZaldeVioLevel)) {
                        _tmpZaldeVioLevel = null
                    } else {
                        _tmpZaldeVioLevel = _stmt.getLong(_columnIndexOfZaldeVioLevel).toInt()
                    }
                    val _tmpMuscleMassLevel: Int?
                    if (_stmt.isNull(_columnIndexOfMuscleMassLevel)) {
                        _tmpMuscleMassLevel = null
                    } else {
                        _tmpMuscleMassLevel = _stmt.getLong(_columnIndexOfMuscleMassLevel).toInt()
                    }
                    val _tmpWaterLevel: Int?
                    if (_stmt.isNull(_columnIndexOfWaterLevel)) {
                        _tmpWaterLevel = null
                    } else {
                        _tmpWaterLevel = _stmt.getLong(_columnIndexOfWaterLevel).toInt()
                    }
                    // The arguments are positional, so their order must follow the
                    // ScaleMeasurementsEntity constructor.
                    _item = ScaleMeasurementsEntity(_tmpId,_tmpDatetime,_tmpWeightKg,_tmpBmi,_tmpFat,_tmpMuscleKg,_tmpZaldeVio,_tmpFenmeTo,_tmpBmiLevel,_tmpBodyFatLevel,_tmpZaldeVioLevel,_tmpMuscleMassLevel,_tmpWaterLevel)
                    _result.add(_item)
                }
                // When there are no rows, the result is an empty list. The finally closes the
                // statement on every run, including when error() throws.
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    override suspend fun insertAndReturnIds(entities: ArrayList<ScaleMeasurementsEntity>): List<Long> {
        @Suppress("UNCHECKED_CAST")
        return performSuspending(__db, false, true, CollectionTask(this, entities, 0)) as List<Long>
    }

}
