/*
 * Loads dishes with a caller-supplied SQL string and attaches each dish's servings. The ids are
 * bound in order to parameters 1, 2 and onward, so sql needs a placeholder for each id in the same
 * order. invoke steps the statement once to gather dish ids, passes one list per id to
 * dao.fillServings, resets, and steps again to build DishWithServings rows. The statement is
 * closed in a finally block on every path.
 */
package app.calories2

import androidx.collection.LongSparseArray
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.calorietracker.entities.CalorieTrackerDishEntity
import app.calorietracker.entities.CalorieTrackerServingEntity
import app.converters.decodeStringList
import calories.mapping.ServingTypeMapper

internal class DishesWithServingsQuery(
    val sql: String,
    private val ids: List<Int>,
    private val dao: CalorieTrackerDaoImpl,
) : (SQLiteConnection) -> List<DishWithServings> {

    override fun invoke(connection: SQLiteConnection): List<DishWithServings> {
        val statement = connection.prepare(sql)
        try {
            // Parameter indexes start at 1, so ids[0] binds to index 1; each Int id is widened to
            // Long.
            ids.forEachIndexed { index, id -> statement.bindLong(index + 1, id.toLong()) }

            val idIndex = getColumnIndexOrThrow(statement, "id")
            val nameIndex = getColumnIndexOrThrow(statement, "name")
            val brandIndex = getColumnIndexOrThrow(statement, "brand")
            val imageIndex = getColumnIndexOrThrow(statement, "image_url")
            val caloriesIndex = getColumnIndexOrThrow(statement, "calories_per_serving")
            val servingSizeIndex = getColumnIndexOrThrow(statement, "serving_size")
            val proteinsIndex = getColumnIndexOrThrow(statement, "proteins")
            val fatsIndex = getColumnIndexOrThrow(statement, "fats")
            val carbsIndex = getColumnIndexOrThrow(statement, "carbs")
            val ingredientsIndex = getColumnIndexOrThrow(statement, "ingredients")
            val isVerifiedIndex = getColumnIndexOrThrow(statement, "isVerified")
            val defaultServingTypeIndex = getColumnIndexOrThrow(statement, "default_serving_type")

            // Each dish id maps to an empty list that fillServings receives to fill; a dish with
            // no servings keeps an empty list.
            val _collectionServings = LongSparseArray<MutableList<CalorieTrackerServingEntity>>()

            while (statement.step()) {
                val _tmpKey = statement.getLong(idIndex)
                // The containsKey check keeps the list already made when the same id appears on
                // more than one row.
                if (!_collectionServings.containsKey(_tmpKey)) {
                    _collectionServings.put(_tmpKey, mutableListOf())
                }
            }

            // Bound ids survive the reset, so the second pass returns the same rows.
            statement.reset()
            dao.fillServings(connection, _collectionServings)

            val result = mutableListOf<DishWithServings>()
            while (statement.step()) {
                // Only image_url is checked for NULL; ingredients is one text value split by
                // decodeStringList, isVerified is true for any nonzero value, and an id with no
                // list throws IllegalStateException.
                val item = DishWithServings(
                    dish = CalorieTrackerDishEntity(id = statement.getLong(idIndex).toInt(),
                                                    name = statement.getText(nameIndex),
                                                    brand = statement.getText(brandIndex),
                                                    imageUrl = if (statement.isNull(imageIndex)) null else statement.getText(imageIndex),
                                                    caloriesPerServing = statement.getDouble(caloriesIndex),
                                                    servingSize = statement.getDouble(servingSizeIndex),
                                                    proteins = statement.getDouble(proteinsIndex),
                                                    fats = statement.getDouble(fatsIndex),
                                                    carbs = statement.getDouble(carbsIndex),
                                                    ingredients = decodeStringList(statement.getText(ingredientsIndex)),
                                                    isVerified = statement.getLong(isVerifiedIndex).toInt() != 0,
                                                    defaultServingType = ServingTypeMapper.fromKey(statement.getText(defaultServingTypeIndex))),
                    servings = _collectionServings.get(statement.getLong(idIndex)) ?: error("Required value was null."))
                result.add(item)
            }

            return result
        } finally {
            statement.close()
        }
    }

}
