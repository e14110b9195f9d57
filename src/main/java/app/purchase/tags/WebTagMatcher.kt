/*
 * Answers whether a list of profile tag strings holds any tag from one of two fixed PridaTro web
 * tag sets, comparing each tag's value by exact string equality.
 */
package app.purchase.tags

import app.purchase.filters.WebTagFilterProvider
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.PridaTro

class WebTagMatcher : WebTagFilterProvider {
    val upsellTags: Set<WebTag.Upsell> = setOf(
        PridaTro.obvibexBandFemaleUpsell,
        PridaTro.obvibexBandMaleUpsell
    )

    /**
     * A single member, so hasLeopardTag is true only when this one tag's value appears in the
     * list.
     */
    val leopardTags: Set<WebTag.Upsell> = setOf(PridaTro.leopardSuitFemale)

    override fun hasUpsellTag(profileTagsStringList: List<String>): Boolean {
        // Empty input returns false before the set is scanned.
        if (profileTagsStringList.isEmpty()) {
            return false
        }

        // True once any set member's value equals a list entry; list order and duplicates do not
        // change the result.
        return upsellTags.any { it.value in profileTagsStringList }
    }

    override fun hasLeopardTag(pridaTroStringList: List<String>): Boolean {
        if (pridaTroStringList.isEmpty()) {
            return false
        }

        return leopardTags.any { it.value in pridaTroStringList }
    }
}
