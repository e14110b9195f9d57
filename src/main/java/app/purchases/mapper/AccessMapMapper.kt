package app.purchases.mapper

import com.jalvivo.obvibex.datapurchasescore.AccessMapModel
import com.jalvivo.obvibex.datapurchasescore.AccessMapTagModel
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag

object AccessMapMapper {

    /**
     * The when has no else, so a new Type value must get a branch here before this compiles.
     */
    fun toAccessMapTag(model: AccessMapTagModel): AccessMapTag {
        return AccessMapTag(
            id = model.id,
            type = when (model.type) {
                AccessMapTagModel.Type.MAIN -> AccessMapTag.Type.MAIN
                AccessMapTagModel.Type.UPSELL -> AccessMapTag.Type.UPSELL
            },
            title = model.title,
            subtitle = model.subtitle,
            tagTitle = model.tagTitle,
            tagDescription = model.tagDescription,
            tagType = model.tagType,
            expiracyTime = model.expiracyTime
        )
    }

    /**
     * Both tag lists keep their order and size, and an empty list maps to an empty list.
     */
    fun toAccessMap(accessMapModel: AccessMapModel): AccessMap {
        return AccessMap(
            forMeTags = accessMapModel.forMeTags.map { toAccessMapTag(it) },
            profileTags = accessMapModel.profileTags.map { toAccessMapTag(it) }
        )
    }

}
