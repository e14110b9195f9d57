/*
 * Declares the one contract both more-tab mappers implement: from an item, its section and the
 * current view state, return the props for that row.
 */
package moretab.items

import app.cache.factory.MoreTabViewState
import com.jalvivo.obvibex.moretab.screens.MoreTabSection
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem
import moretab.MoreTabItemProps

internal interface MoreTabItemBuilder {

    fun create(
        item: MoreTabItem,
        section: MoreTabSection,
        builderContext: MoreTabViewState,
    ): MoreTabItemProps
}
