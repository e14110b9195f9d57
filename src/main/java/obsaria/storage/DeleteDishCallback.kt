/*
 * Deletes the LikedMealPlanDish rows whose dish_id matches, as a function over a connection;
 * deleteDish runs it through performSuspending.
 */
package obsaria.storage

import androidx.sqlite.SQLiteConnection

class DeleteDishCallback(
    private val dishId: String,
) : (SQLiteConnection) -> Unit {

    override fun invoke(connection: SQLiteConnection) {
        val sql = "DELETE FROM LikedMealPlanDish WHERE dish_id = ?"
        val statement = connection.prepare(sql)

        try {
            statement.bindText(1, dishId)
            statement.step()
        } finally {
            // Runs in finally, so the statement is closed even when bind or step throws.
            statement.close()
        }
    }
}
