package app.health.dao

import app.health.entities.CustomActivityEntity

/**
 * Dao interface for the custom activity catalog, as its Room implementation declares it.
 */
internal interface CustomActivityDao {

    suspend fun insertAll(activities: ArrayList<CustomActivityEntity>)

    suspend fun fetchAll(): List<CustomActivityEntity>

    suspend fun clearAll()
}
