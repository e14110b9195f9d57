/*
 * Implements MeasurementDao over a RoomDatabase. At construction it builds one insert adapter and
 * one update adapter, each pairing an SQL string with a bind method that copies an entity's fields
 * into positional parameters. Every public operation hands a connection callback to
 * performSuspending. Reads pass LatestMeasurementQuery or AllMeasurementsQuery as read-only
 * without a transaction. Writes pass InsertCallback or UpdateCallback, which call back into this
 * object's adapters, as writable inside a transaction.
 */
package measurementdao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.converters.formatLocalDate
import measurement.MeasurementEntity

@Suppress("CanBeParameter", "RedundantVisibilityModifier", "PropertyName")
public class MeasurementDaoImpl(
    __db: RoomDatabase,
) : MeasurementDao() {
    private val __db: RoomDatabase

    internal val insertAdapter: EntityInsertAdapter<MeasurementEntity>

    internal val updateAdapter: EntityDeleteOrUpdateAdapter<MeasurementEntity>
    init {
        this.__db = __db
        this.insertAdapter = object : EntityInsertAdapter<MeasurementEntity>() {
            // nullif(?, 0) turns a bound id of 0 into NULL, so such an entity is inserted with a
            // NULL id rather than 0. OR REPLACE overwrites any existing row that conflicts on a
            // unique constraint.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `measurements` (`id`,`weight`,`chest`,`hips`,`waist`,`inserted_date`) VALUES (nullif(?, 0),?,?,?,?,?)"

            protected override fun bind(statement: SQLiteStatement, entity: MeasurementEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindDouble(2, entity.weight)
                statement.bindDouble(3, entity.chest)
                statement.bindDouble(4, entity.hips)
                statement.bindDouble(5, entity.waist)
                // Parameter 6 gets SQL NULL when formatLocalDate returns null, and the returned
                // text otherwise.
                val _tmpInsertedDate: String? = formatLocalDate(entity.insertedDate)
                if (_tmpInsertedDate == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpInsertedDate)
                }
            }
        }
        this.updateAdapter = object : EntityDeleteOrUpdateAdapter<MeasurementEntity>() {
            protected override fun createQuery(): String =
                "UPDATE OR REPLACE `measurements` SET `id` = ?,`weight` = ?,`chest` = ?,`hips` = ?,`waist` = ?,`inserted_date` = ? WHERE `id` = ?"

            protected override fun bind(statement: SQLiteStatement, entity: MeasurementEntity) {
                statement.bindLong(1, entity.id.toLong())
                statement.bindDouble(2, entity.weight)
                statement.bindDouble(3, entity.chest)
                statement.bindDouble(4, entity.hips)
                statement.bindDouble(5, entity.waist)
                val _tmpInsertedDate: String? = formatLocalDate(entity.insertedDate)
                if (_tmpInsertedDate == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpInsertedDate)
                }
                // Parameter 7 is the WHERE id. An entity with id 5 updates the row whose id is 5
                // and sets id to 5 again, so the key stays the same.
                statement.bindLong(7, entity.id.toLong())
            }
        }
    }

    override suspend fun getLatest(): MeasurementEntity? {
        return performSuspending(
            __db,
            true,
            false,
            LatestMeasurementQuery(),
        )
    }

    override suspend fun getAll(): List<MeasurementEntity> {
        return performSuspending(
            __db,
            true,
            false,
            AllMeasurementsQuery(),
        )
    }

    override suspend fun insert(measurement: MeasurementEntity): Unit {
        return performSuspending(
            __db,
            false,
            true,
            InsertCallback(this, measurement),
        )
    }

    override suspend fun update(measurement: MeasurementEntity): Unit {
        return performSuspending(
            __db,
            false,
            true,
            UpdateCallback(this, measurement),
        )
    }

    public companion object {
        /**
         * Reports no converter classes, because dates are converted here by direct calls to
         * formatLocalDate and parseLocalDate.
         */
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
