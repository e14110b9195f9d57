package app.health.dao

import androidx.sqlite.SQLiteConnection
import app.health.entities.CustomActivityEntity

/**
 * Inserts (or replaces) the given activities on the connection, through the DAO's insert adapter.
 */
internal class InsertCustomActivitiesLambda(
    private val owner: CustomActivityDaoImpl,
    private val activities: List<CustomActivityEntity>,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        owner.__insertionAdapterOfCustomActivityEntity.insert(connection, activities)
    }
}
