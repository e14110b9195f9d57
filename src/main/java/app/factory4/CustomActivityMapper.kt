package app.factory4

import app.health.entities.CustomActivityEntity
import app.health.model.CustomActivity
import com.jalvivo.obvibex.healthmetrics.rest.models.custom.CustomActivityModel

/**
 * Field-for-field copy with one record per entity, in the same order.
 */
internal fun toRecords(entities: List<CustomActivityEntity>): List<CustomActivity> {
    return entities.map {
        CustomActivity(
            customActivityId = it.customActivityId,
            category = it.category,
            emoji = it.emoji,
            title = it.title,
            met = it.met,
            healthKitCategory = it.healthKitCategory,
            isCountable = it.isCountable
        )
    }
}

/**
 * The remote id becomes customActivityId. Duplicate ids are neither filtered nor merged here, and
 * the output keeps input order.
 */
internal fun toEntities(models: List<CustomActivityModel>): List<CustomActivityEntity> {
    return models.map {
        CustomActivityEntity(
            customActivityId = it.id,
            category = it.category,
            emoji = it.emoji,
            title = it.title,
            met = it.met,
            healthKitCategory = it.healthKitCategory,
            isCountable = it.isCountable
        )
    }
}
