/*
 * Supplies the INSERT statement and its parameter binding for one ScaleMeasurementsEntity, and
 * serves as the insert half of the DAO's upsert adapter. The thirteen placeholders follow the
 * column list in order. bind fills them from the entity's fields, turning the datetime into text
 * and each absent nullable level into NULL.
 */
package app.scale.measurements

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import app.converters.formatOffsetDateTime
import scale.measurement.ScaleMeasurementsEntity

internal class ScaleMeasurementInsertAdapter : EntityInsertAdapter<ScaleMeasurementsEntity>() {
  /**
   * nullif(?, 0) stores NULL when the bound id is 0, so a zero id never reaches the column as the
   * number 0.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `ScaleMeasurements` (`id`,`datetime`,`weight_kg`,`bmi`,`fat`,`muscle_kg`,`visceral_fat`,`water_percentage`,`bmi_level`,`body_fat_level`,`visceral_fat_level`,`muscleMass_level`,`water_level`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: ScaleMeasurementsEntity) {
    // entity.id is the value written to the id column.
    statement.bindLong(1, entity.id.toLong())
    val _tmp: String? = formatOffsetDateTime(entity.datetime)
    if (_tmp == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmp)
    }
    // Float fields are widened to Double for binding, while Int fields such as zaldeVio are bound
    // as Long.
    statement.bindDouble(3, entity.weightKg.toDouble())
    statement.bindDouble(4, entity.bmi.toDouble())
    statement.bindDouble(5, entity.fat.toDouble())
    statement.bindDouble(6, entity.muscleKg.toDouble())
    statement.bindLong(7, entity.zaldeVio.toLong())
    statement.bindDouble(8, entity.fenmeTo.toDouble())
    // Each nullable level binds NULL when it is absent, so the column holds no value rather than
    // 0.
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
  }
}
