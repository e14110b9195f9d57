/*
 * Wraps an update as a connection callback: when run, it passes the held measurement to the DAO's
 * updateAdapter.
 */
package measurementdao

import androidx.sqlite.SQLiteConnection
import measurement.MeasurementEntity

class UpdateCallback(private val dao: MeasurementDaoImpl, private val measurement: MeasurementEntity) : (SQLiteConnection) -> Unit {
    override operator fun invoke(_connection: SQLiteConnection) {
        dao.updateAdapter.handle(_connection, measurement)
    }
}
