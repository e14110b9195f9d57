/*
 * Bundles one MoreTabSection with a list of MoreTabItem entries as a value.
 */
package app.cache.factory

import com.jalvivo.obvibex.moretab.screens.MoreTabSection
import com.jalvivo.obvibex.reduxcore.moretab.MoreTabItem

internal data class MoreTabItemsGroup(
    val section: MoreTabSection,
    val items: List<MoreTabItem>,
)
