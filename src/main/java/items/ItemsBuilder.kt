package items

import app.cache.factory.MoreTabViewState
import app.moretab.groups.MoreTabSectionProvider
import moretab.MoreTabSectionWithItems

/**
 * Builds the More tab's sections with their items from the section provider's groups, in its
 * order: each group's section title with its items.
 */
internal class ItemsBuilder(private val sectionProvider: MoreTabSectionProvider) {

    fun build(state: MoreTabViewState): ArrayList<MoreTabSectionWithItems> =
        sectionProvider.buildGroups(state).mapTo(ArrayList()) { group ->
            MoreTabSectionWithItems(group.section.title, ArrayList(group.items))
        }
}
