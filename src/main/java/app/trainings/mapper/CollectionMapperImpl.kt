/*
 * Converts collection data in two directions: a REST response is flattened into database rows, and
 * stored collections with their previews are rebuilt into domain collections, while group mapping
 * is handed to CollectionMapper. Attributes are stored as a kind string plus a text value, written
 * by attributeValue and parsed back by kind in mapCollections and previewAttribute, so the stored
 * kind names and value text must match what the readers expect. Workout kinds pass through the
 * injected TrainingTypeMapper, modelToEntity when writing and entityToDomain when reading.
 */
package app.trainings.mapper

import com.jalvivo.obvibex.datatrainings.rest.models.collections.AttributeModel
import com.jalvivo.obvibex.datatrainings.rest.models.collections.CollectionResponseModel
import com.jalvivo.obvibex.datatrainings.rest.models.collections.EquipmentAttributeModel
import com.jalvivo.obvibex.datatrainings.rest.models.collections.KilometersAttributeModel
import com.jalvivo.obvibex.datatrainings.rest.models.collections.LevelAttributeModel
import com.jalvivo.obvibex.datatrainings.rest.models.collections.SecondsAttributeModel
import com.jalvivo.obvibex.datatrainings.rest.models.collections.TextAttributeModel
import com.jalvivo.obvibex.datatrainings.rest.models.collections.WorkoutCountAttributeModel
import app.training.data.CollectionsData
import app.training.model.TrainingCollection
import app.training.model.CollectionWorkoutListItem
import app.training.model.WorkoutAttribute
import app.collections.domain.CollectionGroup
import app.collections.model.GroupWithCollections
import app.training.model.EquipmentAttribute
import app.training.model.KilometersAttribute
import app.training.model.LevelAttribute
import app.training.model.SecondsAttribute
import app.training.model.TextAttribute
import app.training.model.UnknownAttribute
import app.training.model.WorkoutCountAttribute
import app.database.entities.CollectionAttributeEntity
import app.database.entities.CollectionEntity
import app.database.entities.CollectionTagEntity
import app.database.entities.CollectionWithWorkoutPreviews
import app.database.entities.PageFilterEntity
import app.database.entities.PageFilterTagEntity
import app.database.entities.CaltaTixAttributeEntity
import app.database.entities.CaltaTixEntity
import app.database.entities.CaltaTixTagEntity
import app.inject.provider.TrainingTypeMapper

/**
 * trainingTypeMapper is the only dependency; it is used for workout kinds on both the write and
 * the read path.
 */
internal class CollectionMapperImpl(internal val trainingTypeMapper: TrainingTypeMapper) : CollectionConverter {

    /**
     * Nested tags and attributes become flat lists of child rows. Each child row has id 0 and
     * links to its parent only through collectionId or caltaTixId.
     */
    override fun mapCollectionsResponse(response: CollectionResponseModel): CollectionsData {
        // These lists are filled as side effects of the map calls below, so child rows end up in
        // the same order as their parents and children appear in the response.
        val tagsDataList = mutableListOf<CollectionTagEntity>()
        val infoAttributesList = mutableListOf<CollectionAttributeEntity>()
        val previewTagsList = mutableListOf<CaltaTixTagEntity>()
        val previewAttributesList = mutableListOf<CaltaTixAttributeEntity>()
        val pageFilterTagList = mutableListOf<PageFilterTagEntity>()

        // mapIndexed records the response order in position; for example, the third collection in
        // the response gets position 2.
        val collectionDataList = response.collections.mapIndexed { i, it ->

            it.filterTags.mapTo(tagsDataList) { tagId -> CollectionTagEntity(id = 0, collectionId = it.id, tag = tagId) }
            // mapTo appends into the shared list and returns it; the returned list is not used,
            // only the appended rows matter.
            it.infoAttributes.mapTo(infoAttributesList) { attributeModel ->
                CollectionAttributeEntity(
                    id = 0,
                    collectionId = it.id,
                    kind = attributeModel.kind,
                    value = attributeModel.attributeValue(),
                )
            }
            // A null imageUrl is stored as an empty string through orEmpty, so the entity never
            // holds null there.
            CollectionEntity(
                id = it.id,
                position = i,
                title = it.title,
                displayOnList = it.displayOnList,
                imageUrl = it.imageUrl.orEmpty(),
                previewItemInfoAttributes = it.previewItemInfoAttributes,
            )
        }
        // Preview items follow the same pattern as collections but get no position; their tags and
        // attributes go into the preview lists.
        val previewData = response.caltaTixItems.map {
            it.tags.forEach { tagId ->
                previewTagsList.add(CaltaTixTagEntity(id = 0, caltaTixId = it.id, tag = tagId))
            }
            it.infoAttributes.forEach { modelAttribute ->
                previewAttributesList.add(
                    CaltaTixAttributeEntity(
                        id = 0,
                        caltaTixId = it.id,
                        kind = modelAttribute.kind,
                        value = modelAttribute.attributeValue(),
                    ),
                )
            }

            // The REST workout kind is converted with trainingTypeMapper.modelToEntity before
            // storing.
            CaltaTixEntity(
                id = it.id,
                kind = trainingTypeMapper.modelToEntity(it.workoutKind),
                title = it.title,
                imageUrl = it.imageUrl.orEmpty(),
            )
        }

        // Page filter tag rows are built without an id argument, unlike the other child rows.
        val pageFilters = response.pageFilters.map {
            it.filterTags.forEach { tagId ->
                pageFilterTagList.add(PageFilterTagEntity(pageFilterId = it.id, tag = tagId))
            }
            PageFilterEntity(
                id = it.id,
                title = it.title,
            )
        }
        // Each list is copied into a new ArrayList, so the returned data does not share the
        // mutable builder lists above.
        return CollectionsData(
            collections = ArrayList(collectionDataList),
            collectionTags = ArrayList(tagsDataList),
            collectionAttributes = ArrayList(infoAttributesList),
            caltaTix = ArrayList(previewData),
            caltaTixTags = ArrayList(previewTagsList),
            caltaTixAttributes = ArrayList(previewAttributesList),
            pageFilters = ArrayList(pageFilters),
            pageFilterTags = ArrayList(pageFilterTagList),
        )
    }

    /**
     * Rebuilds domain collections from stored rows; tag values become strings through toString,
     * attributes are parsed by kind, and both collections and previews keep their list order from
     * map.
     */
    override fun mapCollections(entityCollections: List<CollectionWithWorkoutPreviews>): ArrayList<TrainingCollection> = ArrayList(
        entityCollections.map {
            // Attribute parsing: workouts_count and equipment use String.toBoolean, which is true
            // only for the text "true" in any case; kilometers and seconds use toInt, which throws
            // NumberFormatException on non-integer text, for example "1.5"; any other kind is kept
            // as UnknownAttribute along with its kind.
            TrainingCollection(
                id = it.collection.id,
                displayOnList = it.collection.displayOnList,
                title = it.collection.title,
                imageUrl = it.collection.imageUrl,
                previewItemInfoAttributes = it.collection.previewItemInfoAttributes,
                tags = ArrayList(it.tags.map { tagEntity -> tagEntity.tag.toString() }),
                attributes = ArrayList(it.attributes.map { attributeEntity ->
                    when (attributeEntity.kind) {
                        "text" -> TextAttribute(value = attributeEntity.value)
                        "level" -> LevelAttribute(value = attributeEntity.value)
                        "workouts_count" -> WorkoutCountAttribute(
                            value = attributeEntity.value.toBoolean(),
                        )
                        "equipment" -> EquipmentAttribute(value = attributeEntity.value.toBoolean())
                        "kilometers" -> KilometersAttribute(value = attributeEntity.value.toInt())
                        "seconds" -> SecondsAttribute(value = attributeEntity.value.toInt())
                        else -> UnknownAttribute(value = attributeEntity.value, unknownKind = attributeEntity.kind)
                    }
                }),
                collectionWorkoutListItems = it.previews.map { preview ->
                    CollectionWorkoutListItem(
                        id = preview.caltaTixEntity.id,
                        type = trainingTypeMapper.entityToDomain(preview.caltaTixEntity.kind),
                        title = preview.caltaTixEntity.title,
                        imageUrl = preview.caltaTixEntity.imageUrl,
                        tags = ArrayList(preview.tags.map { tagEntity -> tagEntity.tag.toString() }),
                        attributes = ArrayList(preview.attributes.map { attribute -> previewAttribute(attribute.kind, attribute.value) }),
                    )
                },
            )
        },
    )

    /** A preview's stored attribute, read back by kind as the collection's attributes are. */
    private fun previewAttribute(kind: String, value: String): WorkoutAttribute = when (kind) {
        "text" -> TextAttribute(value = value)
        "level" -> LevelAttribute(value = value)
        "workouts_count" -> WorkoutCountAttribute(value = value.toBoolean())
        "equipment" -> EquipmentAttribute(value = value.toBoolean())
        "kilometers" -> KilometersAttribute(value = value.toInt())
        "seconds" -> SecondsAttribute(value = value.toInt())
        else -> UnknownAttribute(value = value, unknownKind = kind)
    }

    /** The stored groups with their collections (CollectionMapper's mapping). */
    override fun mapWorkoutGroups(groups: List<GroupWithCollections>): ArrayList<CollectionGroup> =
        CollectionMapper.toCollections(groups)

    /**
     * Turns an attribute model into its stored text: text and level values are kept as they are,
     * while the others use toString, so a seconds value of 90 is stored as "90". The when has no
     * else branch, so every AttributeModel subtype must be listed here.
     */
    private fun AttributeModel.attributeValue(): String = when (this) {
        is TextAttributeModel -> value
        is LevelAttributeModel -> value
        is WorkoutCountAttributeModel -> value.toString()
        is EquipmentAttributeModel -> value.toString()
        is KilometersAttributeModel -> value.toString()
        is SecondsAttributeModel -> value.toString()
    }
}
