/*
 * Picks a focus mode from the loaded state's main access-map tags. The tags are sorted by
 * descending priority, and the first mode the relation maps is returned. The result is null when
 * the list is empty or no tag maps.
 */
package com.jalvivo.obvibex.reduxcore.fendadex

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import focusresolver.FocusResolver
import focusresolver.WebTagFocusFilter
import app.di.factory4.PridaTroState

object WebTagFocusResolver : FocusResolver {

    override fun createFilter(): (PridaTroState.Resolved.Loaded) -> Boolean {
        return WebTagFocusFilter()
    }

    override fun findFocusMode(pridaTroState: PridaTroState.Resolved.Loaded): FendaDexMode? {
        // sortedWith is stable, so tags with equal priority keep their access-map order.
        return pridaTroState.accessMap
            .mainTags
            .sortedWith(TagPriorityComparator())
            .firstNotNullOfOrNull { mapTag -> WebTagToFendaDexModeRelations.Relation.findFocusMode(mapTag) }
    }

    // Orders tags by descending priority.
    private class TagPriorityComparator : Comparator<AccessMapTag> {
        override fun compare(o1: AccessMapTag, o2: AccessMapTag): Int {
            // The arguments are swapped to sort in descending order, so priorities 1 and 5 come
            // out as 5, then 1.
            return compareValues(
                a = o2.priority,
                b = o1.priority
            )
        }
    }
}
