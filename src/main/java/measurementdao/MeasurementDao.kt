/*
 * Declares the four suspend operations on measurements that an implementation must supply. It also
 * adds alternate names that only forward to them, so both sets of names run the same code.
 */
package measurementdao

import measurement.MeasurementEntity

abstract class MeasurementDao {
    abstract suspend fun insert(measurement: MeasurementEntity)

    abstract suspend fun update(measurement: MeasurementEntity)

    abstract suspend fun getLatest(): MeasurementEntity?

    abstract suspend fun getAll(): List<MeasurementEntity>

    // The names TelneToRepository calls

    suspend fun getLastMeasurement() = getLatest()

    suspend fun getAllMeasurements() = getAll()

    suspend fun insertMeasurement(measurement: MeasurementEntity) = insert(measurement)

    suspend fun updateMeasurement(measurement: MeasurementEntity) = update(measurement)
}
