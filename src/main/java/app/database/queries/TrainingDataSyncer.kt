package app.database.queries

import app.database.insertBatched
import app.database.entities.CollectionAttributeEntity
import app.database.entities.CaltaTixAttributeEntity
import app.training.data.CollectionsData

abstract class TrainingDataSyncer {

    abstract suspend fun saveSettings()

    abstract suspend fun loadWorkouts()

    abstract suspend fun loadSessions()

    abstract suspend fun loadProgress()

    abstract suspend fun insertTrainings(collections: ArrayList<*>)

    abstract suspend fun insertExercises(workouts: ArrayList<*>)

    abstract suspend fun insertSets(tags: ArrayList<*>)

    abstract suspend fun insertPlans(items: ArrayList<*>)

    abstract suspend fun insertWorkouts(caltaTix: ArrayList<*>)

    abstract suspend fun insertSessions(attributes: List<CollectionAttributeEntity>)

    abstract suspend fun insertProgress(attributes: List<CaltaTixAttributeEntity>)

    abstract suspend fun insertSchedules(tags: ArrayList<*>)

    /**
     * Steps run strictly in this order, each awaited before the next. An exception stops the
     * remaining steps, and nothing already inserted is undone here.
     */
    open suspend fun sync(collectionsData: CollectionsData) {
        loadWorkouts()

        insertTrainings(collectionsData.collections)
        insertSets(collectionsData.collectionTags)

        // Attribute lists go through insertBatched with 4. The other lists are passed whole in a
        // single call.
        @Suppress("UNCHECKED_CAST")
        (collectionsData.collectionAttributes as ArrayList<CollectionAttributeEntity>).insertBatched(4, ::insertSessions)

        loadProgress()

        insertWorkouts(collectionsData.caltaTix)
        insertSchedules(collectionsData.caltaTixTags)

        @Suppress("UNCHECKED_CAST")
        (collectionsData.caltaTixAttributes as ArrayList<CaltaTixAttributeEntity>).insertBatched(4, ::insertProgress)

        loadSessions()

        insertExercises(collectionsData.pageFilters)
        insertPlans(collectionsData.pageFilterTags)
    }
}
