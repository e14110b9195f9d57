/*
 * Implements the liked-dish DAO by hand over Room. Each suspend method passes a connection
 * callback to performSuspending, with flags for read-only and transaction. Inserts go through one
 * shared insertion adapter, which InsertDishCallback reaches via this DAO; the query and the
 * delete prepare their own SQL.
 */
package obsaria.storage

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import app.mealplan.likes.LikedDishEntity
import kotlin.collections.emptyList as kotlinEmptyList

public class LikedMealPlanDishDaoImpl(
    private val __db: RoomDatabase,
) : LikedMealPlanDishDao {

    public class LikedMealPlanDishInsertionAdapter :
        EntityInsertAdapter<LikedDishEntity>() {

        public override fun createQuery(): String =
            "INSERT OR REPLACE INTO `LikedMealPlanDish` (`dish_id`,`liked_at`) VALUES (?,?)"

        /**
         * Bind indexes start at 1, unlike column reads: the first ? gets dishId and the second
         * gets likedAt.
         */
        public override fun bind(statement: SQLiteStatement, entity: LikedDishEntity) {
            statement.bindText(1, entity.dishId)
            statement.bindLong(2, entity.likedAt)
        }
    }

    public val __insertAdapterOfLikedDishEntity: LikedMealPlanDishInsertionAdapter =
        LikedMealPlanDishInsertionAdapter()

    /**
     * With read-only false and in-transaction true, the write runs inside a transaction.
     */
    public override suspend fun insertDish(entity: LikedDishEntity): Unit =
        performSuspending(__db, false, true, InsertDishCallback(this, entity))

    /**
     * With read-only true and in-transaction false, this is a plain read.
     */
    public override suspend fun getLikedDishes(): List<LikedDishEntity> =
        performSuspending(__db, true, false, LikedDishesQuery())

    public override suspend fun deleteDish(dishId: String): Unit =
        performSuspending(__db, false, true, DeleteDishCallback(dishId))

    public object EmptyListHolder {

        // Returns Kotlin's shared empty list, typed as List<Any>.
        public fun emptyList(): List<Any> = kotlinEmptyList()
    }
}
