/*
 * Holds access tags as a main list and an upsell list in two variants of the same shape, and can
 * flatten both lists into one new list.
 */
package app.access.tags

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag

sealed class AccessTags(
    open val mainTags: List<AccessMapTag>?,
    open val upsellTags: List<AccessMapTag>?
) {
    data class ForMeTags(
        override val mainTags: List<AccessMapTag>,
        override val upsellTags: List<AccessMapTag>
    ) : AccessTags(mainTags = mainTags, upsellTags = upsellTags)

    data class ProfileTags(
        override val mainTags: List<AccessMapTag>,
        override val upsellTags: List<AccessMapTag>
    ) : AccessTags(mainTags = mainTags, upsellTags = upsellTags)

    /**
     * Returns the main tags first, then the upsell tags, in a fresh list; a null list adds
     * nothing.
     */
    fun allTags(): ArrayList<AccessMapTag> =
        arrayListOf<AccessMapTag>().apply {
            addAll(mainTags.orEmpty())
            addAll(upsellTags.orEmpty())
        }
}
