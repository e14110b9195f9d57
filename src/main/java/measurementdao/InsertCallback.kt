/*
 * Wraps an insert as a connection callback: when run, it writes the held measurement through the
 * DAO's insertAdapter.
 */
package measurementdao

import androidx.sqlite.SQLiteConnection
import measurement.MeasurementEntity

class InsertCallback(private val dao: MeasurementDaoImpl, private val measurement: MeasurementEntity) : (SQLiteConnection) -> Unit {
    override operator fun invoke(_connection: SQLiteConnection) {
        dao.insertAdapter.insert(_connection, measurement)
    }
}
