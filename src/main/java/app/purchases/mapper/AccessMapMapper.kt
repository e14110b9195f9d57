/*
 * Converts access-map REST models into domain AccessMap and AccessMapTag values, and billing
 * access history entries into stored history entities. toAccessMap hands every tag of both lists
 * to toAccessMapTag, so tag fields and tag types are translated in that one place.
 */
package app.purchases.mapper

import app.billing.AccessHistoryEntry
import app.purchase.AccessHistoryEntity
import com.jalvivo.obvibex.alrero.rest.models.pridatro.AccessMapModel
import com.jalvivo.obvibex.alrero.rest.models.pridatro.AccessMapTagModel
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag

internal object AccessMapMapper {

    fun toAccessMapTag(model: AccessMapTagModel): AccessMapTag {
        return AccessMapTag(
            id = model.id,
            type = when (model.type) {
                // The when has no else branch, so it must cover every REST tag type; a new value
                // there stops compilation until it is mapped here.
                AccessMapTagModel.Type.MAIN -> AccessMapTag.Type.MAIN
                AccessMapTagModel.Type.UPSELL -> AccessMapTag.Type.UPSELL
            },
            tag = model.tag,
            deeplink = model.deeplink,
            title = model.title,
            description = model.description,
            previewUrl = model.previewUrl,
            createdAt = model.createdAt
        )
    }

    fun toAccessMap(accessMapModel: AccessMapModel): AccessMap {
        return AccessMap(
            forMeTags = accessMapModel.forMeTags.map { toAccessMapTag(it) },
            profileTags = accessMapModel.profileTags.map { toAccessMapTag(it) }
        )
    }

    /**
     * Only the names change: tagId becomes id and lastAccessDate becomes lastAccessedDate, while
     * type passes through as is.
     */
    fun toAccessHistoryEntity(entry: AccessHistoryEntry): AccessHistoryEntity =
        AccessHistoryEntity(id = entry.tagId, type = entry.type, lastAccessedDate = entry.lastAccessDate)

}
