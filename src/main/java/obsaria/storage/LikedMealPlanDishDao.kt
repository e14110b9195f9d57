package obsaria.storage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.mealplan.likes.LikedDishEntity

/**
 * A conflicting insert replaces the existing row instead of failing. Deleting a dish_id that has
 * no row removes nothing and raises no error.
 */
@Dao
public interface LikedMealPlanDishDao {

    /**
     * Insert or update a liked dish.
     *
     * @param entity The liked dish entity to insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public suspend fun insertDish(entity: LikedDishEntity)

    /**
     * Get all liked dishes.
     *
     * @return List of liked dish entities.
     */
    @Query("SELECT * FROM LikedMealPlanDish")
    public suspend fun getLikedDishes(): List<LikedDishEntity>

    /**
     * Delete a liked dish by ID.
     *
     * @param dishId The ID of the dish to delete.
     */
    @Query("DELETE FROM LikedMealPlanDish WHERE dish_id = :dishId")
    public suspend fun deleteDish(dishId: String)
}
