/*
 * Declares the conversions from the collections REST response to collection data, and from stored
 * groups and stored collections with workout previews to domain groups and training collections.
 */
package app.trainings.mapper

import app.collections.domain.CollectionGroup
import app.collections.model.GroupWithCollections
import app.training.data.CollectionsData
import app.database.entities.CollectionWithWorkoutPreviews
import app.training.model.TrainingCollection
import com.jalvivo.obvibex.datatrainings.rest.models.collections.CollectionResponseModel

internal interface CollectionConverter {

    fun mapCollectionsResponse(response: CollectionResponseModel): CollectionsData

    /**
     * Stored groups, each with its collections, become domain collection groups.
     */
    fun mapWorkoutGroups(groups: List<GroupWithCollections>): ArrayList<CollectionGroup>

    /** The stored collections with their workout previews, as the domain's collections. */
    fun mapCollections(collections: List<CollectionWithWorkoutPreviews>): List<TrainingCollection>
}
