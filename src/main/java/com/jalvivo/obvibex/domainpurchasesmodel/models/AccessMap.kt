/*
 * Splits the "for me" and profile tag lists by type into main and upsell subsets, which are
 * computed once at construction, and joins them so that the "for me" entries always come before
 * the profile entries.
 */
package com.jalvivo.obvibex.domainpurchasesmodel.models

data class AccessMap(
    val forMeTags: List<AccessMapTag>,
    val profileTags: List<AccessMapTag>
) {
    val forMeMainTags = forMeTags.filter { it.type == AccessMapTag.Type.MAIN }

    /** Every tag of the map: the "for me" tags, then the profile tags. */
    val tags: List<AccessMapTag>
        get() = forMeTags + profileTags

    val forMeUpsellTags = forMeTags.filter { it.type == AccessMapTag.Type.UPSELL }

    val profileMainTags = profileTags.filter { it.type == AccessMapTag.Type.MAIN }

    val profileUpsellTags = profileTags.filter { it.type == AccessMapTag.Type.UPSELL }

    /**
     * Built from the two filtered lists above, so it depends on them being initialised first.
     */
    val mainTags = forMeMainTags + profileMainTags

    val upsellTags = forMeUpsellTags + profileUpsellTags
}
