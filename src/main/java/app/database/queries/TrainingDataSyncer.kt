/*
 * Replaces stored collections, workout previews and page filters with the contents of a
 * CollectionsData. sync handles three groups in turn, and each group calls its delete before
 * inserting new entities, tags and attributes. The abstract delete and insert methods come from a
 * subclass. The attribute lists go through insertBatched with 4, while every other list is passed
 * in one call after a cast to ArrayList.
 */
package app.database.queries

import app.database.insertBatched
import app.database.entities.CollectionAttributeEntity
import app.database.entities.CaltaTixAttributeEntity
import app.database.entities.CaltaTixEntity
import app.database.entities.CaltaTixTagEntity
import app.database.entities.CollectionEntity
import app.database.entities.CollectionTagEntity
import app.database.entities.CollectionWithWorkoutPreviews
import app.database.entities.PageFilterEntity
import app.database.entities.PageFilterTagEntity
import app.training.data.CollectionsData

abstract class TrainingDataSyncer {

    abstract suspend fun getCollections(): List<CollectionWithWorkoutPreviews>

    abstract suspend fun deleteCollections()

    abstract suspend fun deletePageFilters()

    abstract suspend fun deleteWorkoutPreviews()

    /**
     * The main-row and tag inserts take an ArrayList, which is why sync casts to it. The two
     * attribute inserts accept any List.
     */
    abstract suspend fun insertCollections(list: ArrayList<CollectionEntity>)

    abstract suspend fun insertPageFilters(list: ArrayList<PageFilterEntity>)

    abstract suspend fun insertCollectionTags(list: ArrayList<CollectionTagEntity>)

    abstract suspend fun insertPageFilterTags(list: ArrayList<PageFilterTagEntity>)

    abstract suspend fun insertWorkoutPreviews(list: ArrayList<CaltaTixEntity>)

    abstract suspend fun insertCollectionAttributes(list: List<CollectionAttributeEntity>)

    abstract suspend fun insertCaltaTixAttributes(list: List<CaltaTixAttributeEntity>)

    abstract suspend fun insertCaltaTixTags(list: ArrayList<CaltaTixTagEntity>)

    /**
     * sync is open, so a subclass may override it, and insertCollections(CollectionsData) then
     * runs that override.
     */
    @Suppress("UNCHECKED_CAST")
    open suspend fun sync(collectionsData: CollectionsData) {
        // sync opens no transaction of its own, so whether the deletes and inserts apply together
        // depends on how a subclass implements them or wraps the call.
        deleteCollections()

        // These casts succeed only when the CollectionsData list really is an ArrayList; otherwise
        // ClassCastException stops sync partway through, after the delete has already run.
        insertCollections(collectionsData.collections as ArrayList<CollectionEntity>)
        insertCollectionTags(collectionsData.collectionTags as ArrayList<CollectionTagEntity>)

        @Suppress("UNCHECKED_CAST")
        (collectionsData.collectionAttributes as ArrayList<CollectionAttributeEntity>).insertBatched(4, ::insertCollectionAttributes)

        // Workout previews are deleted only after all collection data has been written, and page
        // filters are handled last.
        deleteWorkoutPreviews()

        insertWorkoutPreviews(collectionsData.caltaTix as ArrayList<CaltaTixEntity>)
        insertCaltaTixTags(collectionsData.caltaTixTags as ArrayList<CaltaTixTagEntity>)

        @Suppress("UNCHECKED_CAST")
        (collectionsData.caltaTixAttributes as ArrayList<CaltaTixAttributeEntity>).insertBatched(4, ::insertCaltaTixAttributes)

        deletePageFilters()

        insertPageFilters(collectionsData.pageFilters as ArrayList<PageFilterEntity>)
        insertPageFilterTags(collectionsData.pageFilterTags as ArrayList<PageFilterTagEntity>)
    }

    /** WorkoutRepositoryImpl's name: the mapped collections response stored (sync). */
    suspend fun insertCollections(collectionsData: CollectionsData) = sync(collectionsData)
}
