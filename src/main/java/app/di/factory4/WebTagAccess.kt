package app.di.factory4

import app.webtag.matches
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag

/**
 * True when the access map (for-me or profile tags) grants any of these web tags.
 */
fun Set<WebTag>.hasAccessWithAnyIncludedTags(accessMap: AccessMap): Boolean =
    any { webTag -> (accessMap.forMeTags + accessMap.profileTags).any { webTag.matches(it) } }
