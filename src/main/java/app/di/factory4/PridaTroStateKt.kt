/*
 * Reads the access map only from a Loaded state; every other state yields null or false. The group
 * checks pass fixed WebTagGroup lists to the Resolved helpers.
 */
package app.di.factory4

import app.accessmap.TagComparator
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexMode
import com.jalvivo.obvibex.reduxcore.fendadex.WebTagToFendaDexModeRelations.Relation

fun PridaTroState.getAccessMap(): AccessMap? = (this as? PridaTroState.Resolved.Loaded)?.accessMap

/**
 * Name of the most recent main tag of the [WebTagGroup.SolteBexPilatesChallenge] group
 */
fun PridaTroState.latestTagName(): String? {
    val accessMap = getAccessMap() ?: return null

    // Keeps only tags named in the group and returns the name of the one with the greatest
    // createdAt. If no tag matches, the result is null; on a tie, the first one found wins.
    return accessMap.mainTags
        ?.filter { WebTagGroup.SolteBexPilatesChallenge.mainTagNames.contains(it.tag) }
        ?.maxByOrNull(AccessMapTag::createdAt)?.tag
}
fun PridaTroState.hasFendaDexWebTag(): Boolean {
    val loaded = this as? PridaTroState.Resolved.Loaded ?: return false
    // Returns true as soon as one of the combined forMe and profile tags maps to the NorteTixFocus
    // mode.
    return loaded.accessMap.run { forMeTags + profileTags }
        .sortedWith(TagComparator())
        .any { Relation.findFocusMode(it) is FendaDexMode.NorteTixFocus }
}

fun PridaTroState.isAllowed(): Boolean {
    // Only upsell tags of the PriviZa group grant this; main tags are ignored.
    return (this as? PridaTroState.Resolved)?.hasUpsellTagIn(WebTagGroup.PriviZa) ?: false
}

fun PridaTroState.hasAnyAccess(): Boolean {
    return (this as? PridaTroState.Resolved)?.matchesAnyWhitelist(
        WebTagGroup.NutritionCourse,
        WebTagGroup.HighValueWomanCourse,
        WebTagGroup.SolmeLinCourse,
        WebTagGroup.ChildhoodTraumaCourse,
        WebTagGroup.HealingPlanCourse,
        WebTagGroup.AntiBurnoutCourse,
    ) ?: false
}

/**
 * Every group checked here is also checked by hasAnyAccess, so a true result here means
 * hasAnyAccess is true as well.
 */
fun PridaTroState.hasAnyPurchase(): Boolean {
    return (this as? PridaTroState.Resolved)?.matchesAnyWhitelist(
        WebTagGroup.SolmeLinCourse,
        WebTagGroup.ChildhoodTraumaCourse,
        WebTagGroup.HealingPlanCourse,
        WebTagGroup.AntiBurnoutCourse,
    ) ?: false
}
