/*
 * Reads every CustomActivity row into a list of CustomActivityEntity, using column positions fixed
 * by the explicit select list.
 */
package app.health.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.health.entities.CustomActivityEntity

/**
 * Reads all rows of CustomActivity.
 */
internal class SelectCustomActivitiesAction : Function1<SQLiteConnection, List<CustomActivityEntity>> {
  public override operator fun invoke(__connection: SQLiteConnection): List<CustomActivityEntity> {
    // Naming each column keeps their positions fixed at 0 to 6, which the getters below rely on.
    val _sql: String = """
        |SELECT `CustomActivity`.`id` AS `id`, `CustomActivity`.`category` AS `category`, `CustomActivity`.`title` AS `title`, `CustomActivity`.`description` AS `description`, `CustomActivity`.`met` AS `met`, `CustomActivity`.`health_kit_category` AS `health_kit_category`, `CustomActivity`.`is_countable` AS `is_countable` FROM CustomActivity
        """.trimMargin()
    val _stmt: SQLiteStatement = __connection.prepare(_sql)
    try {
      val _result: MutableList<CustomActivityEntity> = mutableListOf<CustomActivityEntity>()
      while (_stmt.step()) {
        val _item: CustomActivityEntity
        val _tmpId: Int
        // The id is read as Long and cut to Int, keeping only the low 32 bits.
        _tmpId = _stmt.getLong(0).toInt()
        val _tmpCategory: String
        _tmpCategory = _stmt.getText(1)
        val _tmpTitle: String
        _tmpTitle = _stmt.getText(2)
        val _tmpDescription: String
        _tmpDescription = _stmt.getText(3)
        val _tmpMet: Float
        // The met value is stored as a double and narrowed to Float, so it may lose precision.
        _tmpMet = _stmt.getDouble(4).toFloat()
        val _tmpHealthKitCategory: String
        _tmpHealthKitCategory = _stmt.getText(5)
        val _tmpIsCountable: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(6).toInt()
        // Any nonzero stored integer counts as true; 0 counts as false.
        _tmpIsCountable = _tmp != 0
        _item =
            CustomActivityEntity(
                id = _tmpId,
                category = _tmpCategory,
                title = _tmpTitle,
                description = _tmpDescription,
                met = _tmpMet,
                healthKitCategory = _tmpHealthKitCategory,
                isCountable = _tmpIsCountable,
            )
        _result.add(_item)
      }
      return _result
    } finally {
      // Closes the statement whether the loop finishes or throws.
      _stmt.close()
    }
  }
}
