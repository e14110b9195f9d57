/*
 * Fixes the order of a group sync: subclasses supply the deletes, the saves and the load, and this
 * class decides when each runs.
 */
package app.database.queries

import app.collections.model.CollectionEntity
import app.collections.model.GroupEntity
import app.collections.model.GroupWithCollections

abstract class ProgramSyncTask {

    /**
     * Both deletes run before either save, so stored groups and collections are wholly replaced by
     * the given lists instead of merged with old rows.
     */
    open suspend fun putGroups(remote: ArrayList<GroupEntity>, local: ArrayList<CollectionEntity>) {
        deleteAll()
        deleteAllCollections()
        saveExercises(remote)
        saveCollections(local)
    }

    abstract suspend fun deleteAll()
    abstract suspend fun deleteAllCollections()
    abstract suspend fun loadLocalExercises(): List<GroupWithCollections>

    abstract suspend fun saveExercises(groups: List<GroupEntity>)
    abstract suspend fun saveCollections(collections: List<CollectionEntity>)

    /** WorkoutRepositoryImpl's names: the groups and their collections stored, and read back. */
    suspend fun insertGroups(groups: ArrayList<GroupEntity>, collections: ArrayList<CollectionEntity>) = putGroups(groups, collections)

    suspend fun getGroups(): List<GroupWithCollections> = loadLocalExercises()
}
