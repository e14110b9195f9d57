/*
 * Contract for a More tab variant: an item layout mapper plus a builder that turns view state into
 * item groups.
 */
package app.moretab.groups

import app.cache.factory.MoreTabItemsGroup
import app.cache.factory.MoreTabViewState
import moretab.items.MoreTabItemBuilder as MoreTabLayout

internal interface MoreTabSectionProvider {

    val layout: MoreTabLayout

    fun buildGroups(state: MoreTabViewState): List<MoreTabItemsGroup>
}
