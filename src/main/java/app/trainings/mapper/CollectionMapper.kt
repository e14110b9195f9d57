/*
 * Turns the collections response into stored rows and those rows back into domain groups.
 * toCollectionGroups makes one GroupEntity per server group, toCollectionItems makes one
 * CollectionEntity per item of every group, linked to its group by id with the item's index as its
 * order, and toCollections rebuilds each CollectionGroup from a stored group and its collections.
 */
package app.trainings.mapper

import app.collections.domain.CollectionGroup
import app.collections.model.CollectionEntity
import app.collections.model.GroupEntity
import app.collections.model.GroupWithCollections
import com.jalvivo.obvibex.datatrainings.rest.models.collections.CollectionResponseModel

internal object CollectionMapper {

    /**
     * The server's group weight is stored as the group's weight.
     */
    fun toCollectionGroups(model: CollectionResponseModel): ArrayList<GroupEntity> {
        return ArrayList(model.groups.map {
            GroupEntity(
                id = it.id,
                title = it.title,
                weight = it.weight
            )
        })
    }

    fun toCollectionItems(model: CollectionResponseModel): ArrayList<CollectionEntity> {
        val result = ArrayList<CollectionEntity>()
        // Rows come out group by group in response order: groups with two items and one item give
        // three rows, the first two carrying the first group's id.
        model.groups.forEach { group ->
            val items = ArrayList(group.items.map {
                CollectionEntity(
                    collectionId = it.id,
                    order = it.index,
                    groupId = group.id
                )
            })
            result.addAll(items)
        }

        return result
    }

    /**
     * The stored weight goes back into weight, reversing toCollectionGroups.
     */
    fun toCollections(groups: List<GroupWithCollections>): ArrayList<CollectionGroup> {
        return ArrayList(groups.map { value ->
            val group = value.group
            // Items follow value.collections in the order given; the stored order field isn't read
            // here.
            CollectionGroup(
                weight = group.weight,
                id = group.id,
                title = group.title,
                items = value.collections.map {
                    CollectionGroup.Item(
                        id = it.collectionId,
                        groupId = it.groupId
                    )
                }
            )
        })
    }

    // WorkoutRepositoryImpl's names for the three mappings above.
    fun mapGroups(model: CollectionResponseModel): ArrayList<GroupEntity> = toCollectionGroups(model)

    fun mapGroupCollections(model: CollectionResponseModel): ArrayList<CollectionEntity> = toCollectionItems(model)

    fun mapGroupEntities(groups: List<GroupWithCollections>): ArrayList<CollectionGroup> = toCollections(groups)
}
