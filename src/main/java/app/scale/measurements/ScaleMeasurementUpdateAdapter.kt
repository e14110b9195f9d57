/*
 * Supplies the UPDATE statement and its binding. Placeholders 1 to 13 take values in the same
 * order, and with the same conversions, as ScaleMeasurementInsertAdapter, and placeholder 14 picks
 * the row. The two bind methods must therefore change together whenever a column is added or
 * moved.
 */
package app.scale.measurements

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import scale.measurement.ScaleMeasurementsEntity

/**
 * The upsert uses this adapter after an insert conflicts. It rewrites every column of the row
 * whose id equals entity.id.
 */
internal class ScaleMeasurementUpdateAdapter : EntityDeleteOrUpdateAdapter<ScaleMeasurementsEntity>() {
  /**
   * Unlike the insert, the id here is bound as it is, with no nullif, so an entity with id 0
   * matches only a row whose id is 0. Setting id to the same value used in the WHERE clause leaves
   * the key unchanged.
   */
  protected override fun createQuery(): String =
      "UPDATE `ScaleMeasurements` SET `id` = ?,`datetime` = ?,`weight_kg` = ?,`bmi` = ?,`fat` = ?,`muscle_kg` = ?,`visceral_fat` = ?,`water_percentage` = ?,`bmi_level` = ?,`body_fat_level` = ?,`visceral_fat_level` = ?,`muscleMass_level` = ?,`water_level` = ? WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ScaleMeasurementsEntity) {
    statement.bindLong(1, entity.id.toLong())
    // A datetime that formats to null binds NULL, which overwrites the stored value.
    val _tmp: String? = formatOffsetDateTime(entity.datetime)
    if (_tmp == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmp)
    }
    statement.bindDouble(3, entity.weightKg.toDouble())
    statement.bindDouble(4, entity.bmi.toDouble())
    statement.bindDouble(5, entity.fat.toDouble())
    statement.bindDouble(6, entity.muscleKg.toDouble())
    statement.bindLong(7, entity.zaldeVio.toLong())
    statement.bindDouble(8, entity.fenmeTo.toDouble())
    // A null level binds NULL, which clears any value the row held before.
    val _tmpBmiLevel: Int? = entity.bmiLevel
    if (_tmpBmiLevel == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpBmiLevel.toLong())
    }
    val _tmpBodyFatLevel: Int? = entity.bodyFatLevel
    if (_tmpBodyFatLevel == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpBodyFatLevel.toLong())
    }
    val _tmpZaldeVioLevel: Int? = entity.zaldeVioLevel
    if (_tmpZaldeVioLevel == null) {
      statement.bindNull(11)
    } else {
      statement.bindLong(11, _tmpZaldeVioLevel.toLong())
    }
    val _tmpMuscleMassLevel: Int? = entity.muscleMassLevel
    if (_tmpMuscleMassLevel == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmpMuscleMassLevel.toLong())
    }
    val _tmpWaterLevel: Int? = entity.waterLevel
    if (_tmpWaterLevel == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmpWaterLevel.toLong())
    }
    // The id is bound again for the WHERE clause
    statement.bindLong(14, entity.id.toLong())
  }
}
