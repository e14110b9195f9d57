/*
 * Checks whether a resolved state's access map holds given web tags or tag groups. An Error state
 * always yields false. The vararg helpers stop at the first argument that matches.
 */
package app.di.factory4

import app.webtag.matches
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag

/**
 * Returns true if [webTag] is present in the access map
 */
fun PridaTroState.Resolved.hasWebTag(webTag: WebTag): Boolean = when (this) {
    is PridaTroState.Resolved.Error -> false
    is PridaTroState.Resolved.Loaded -> when (webTag.type) {
        // The tag's type picks which list is searched, so a MAIN tag is never looked for among the
        // upsell tags.
        AccessMapTag.Type.MAIN -> accessMap.mainTags.any(webTag::matches)
        AccessMapTag.Type.UPSELL -> accessMap.upsellTags.any(webTag::matches)
    }
}

/**
 * Returns true if any tag of [whitelist] is present in the access map
 */
infix fun PridaTroState.Resolved.matchesWhitelist(whitelist: WebTagGroup): Boolean {
    // Error states return false here before any list is read.
    val accessMap = (this as? PridaTroState.Resolved.Loaded)?.accessMap ?: return false
    // Main names are checked only against main lists and upsell names only against upsell lists;
    // one hit in any of the four lists is enough.
    return accessMap.forMeMainTags.any { whitelist.mainTagNames.contains(it.tag) } ||
        accessMap.profileMainTags.any { whitelist.mainTagNames.contains(it.tag) } ||
        accessMap.forMeUpsellTags.any { whitelist.upsellTagNames.contains(it.tag) } ||
        accessMap.profileUpsellTags.any { whitelist.upsellTagNames.contains(it.tag) }
}

/**
 * With no arguments, any() returns false.
 */
fun PridaTroState.Resolved.hasAnyWebTag(vararg webTag: WebTag): Boolean = webTag.any(this::hasWebTag)

fun PridaTroState.Resolved.matchesAnyWhitelist(
    vararg whitelist: WebTagGroup
): Boolean = whitelist.any(this::matchesWhitelist)

fun PridaTroState.Resolved.hasMainTagIn(whitelist: WebTagGroup): Boolean {
    val accessMap = (this as? PridaTroState.Resolved.Loaded)?.accessMap ?: return false
    return accessMap.mainTags.any { whitelist.mainTagNames.contains(it.tag) }
}

fun PridaTroState.Resolved.hasUpsellTagIn(whitelist: WebTagGroup): Boolean {
    val accessMap = (this as? PridaTroState.Resolved.Loaded)?.accessMap ?: return false
    return accessMap.upsellTags.any { whitelist.upsellTagNames.contains(it.tag) }
}
