/*
 * Converts a stored collection view, with its tags and attributes, into a
 * CollectionWorkoutListItem. Because the class implements the function type, an instance can be
 * passed straight to map; the collection's kind goes through the shared mapper's
 * trainingTypeMapper.
 */
package app.trainings.mapper

import app.database.entities.CollectionIdWithWorkoutPreviewsView
import app.training.model.CollectionWorkoutListItem
import app.training.model.EquipmentAttribute
import app.training.model.KilometersAttribute
import app.training.model.LevelAttribute
import app.training.model.SecondsAttribute
import app.training.model.TextAttribute
import app.training.model.UnknownAttribute
import app.training.model.WorkoutCountAttribute

internal class CaltaTixMapper(
    val mapper: CollectionMapperImpl
) : (CollectionIdWithWorkoutPreviewsView) -> CollectionWorkoutListItem {

    override fun invoke(localCaltaTix: CollectionIdWithWorkoutPreviewsView): CollectionWorkoutListItem {
        val caltaTix = localCaltaTix.caltaTixEntity
        val caltaTixId = caltaTix.caltaTixId
        val type = mapper.trainingTypeMapper.entityToDomain(caltaTix.kind)
        val title = caltaTix.title
        val imageUrl = caltaTix.imageUrl
        val tags = localCaltaTix.tags.map { it.tag }
        // Each attribute's kind string picks its type. "workouts_count" and "equipment" use
        // toBoolean, which is true only for "true" in any case, so any other text gives false;
        // "kilometers" and "seconds" use toInt, which throws NumberFormatException on non-integer
        // text; any other kind keeps its raw value and kind in UnknownAttribute.
        val attributes = localCaltaTix.attributes.map { attr ->
            when (attr.kind) {
                "text" -> TextAttribute(attr.value)
                "level" -> LevelAttribute(attr.value)
                "workouts_count" -> WorkoutCountAttribute(attr.value.toBoolean())
                "equipment" -> EquipmentAttribute(attr.value.toBoolean())
                "kilometers" -> KilometersAttribute(attr.value.toInt())
                "seconds" -> SecondsAttribute(attr.value.toInt())
                else -> UnknownAttribute(attr.value, attr.kind)
            }
        }
        return CollectionWorkoutListItem(
            id = caltaTixId,
            type = type,
            title = title,
            imageUrl = imageUrl,
            tags = tags,
            attributes = attributes
        )
    }
}
