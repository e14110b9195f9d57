package pridatro

import app.di.factory4.PridaTroState
import app.di.factory4.WebTagGroup
import app.di.factory4.getAccessMap
import app.di.factory4.hasAccessWithAnyIncludedTags
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMap

/** The purchases' access map once loaded, else null. */
val PridaTroState.accessMap: AccessMap?
    get() = getAccessMap()

/** True when the access map grants any tag of [group]. */
fun PridaTroState.Resolved.Loaded.hasTag(group: WebTagGroup): Boolean =
    group.tags.hasAccessWithAnyIncludedTags(accessMap)
