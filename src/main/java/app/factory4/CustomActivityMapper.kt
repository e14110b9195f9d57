/*
 * Copies custom activity catalog data field by field in two directions: server models become local
 * entities, and local entities become domain records. Both directions keep list order and size,
 * and the object forwards to the package functions for the repository.
 */
package app.factory4

import app.health.entities.CustomActivityEntity
import app.health.model.CustomActivity
import com.jalvivo.obvibex.healthmetrics.rest.models.custom.CustomActivityModel

/**
 * Each entity yields one record with the same seven values; an empty list gives an empty list.
 */
internal fun toRecords(entities: List<CustomActivityEntity>): List<CustomActivity> {
    return entities.map {
        CustomActivity(
            id = it.id,
            category = it.category,
            description = it.description,
            title = it.title,
            met = it.met,
            healthKitCategory = it.healthKitCategory,
            isCountable = it.isCountable
        )
    }
}

/**
 * Values pass through unchanged, with nothing validated or defaulted on the way into the entity.
 */
internal fun toEntities(models: List<CustomActivityModel>): List<CustomActivityEntity> {
    return models.map {
        CustomActivityEntity(
            id = it.id,
            category = it.category,
            description = it.description,
            title = it.title,
            met = it.met,
            healthKitCategory = it.healthKitCategory,
            isCountable = it.isCountable
        )
    }
}

/** The catalog mapper as the custom activity repository holds it: the functions above. */
internal object CustomActivityMapper {
    fun toRecords(entities: List<CustomActivityEntity>) = app.factory4.toRecords(entities)

    fun toEntities(models: List<CustomActivityModel>) = app.factory4.toEntities(models)
}
