/*
 * Holds composable blocks created once in a singleton; searchResultsHeader wraps
 * SectionItemContent case 0, the upper-cased search results label.
 */
package app.norralin

import composables.ComposableBlock

object SelectActivityComposables {
    @JvmField
    val firstContent: ComposableBlock = ComposableBlock(20565801, false, ListItemContent(0))

    @JvmField
    val secondContent: ComposableBlock = ComposableBlock(807081196, false, ScreenContent())

    @JvmField
    val searchResultsHeader: ComposableBlock = ComposableBlock(953500065, false, SectionItemContent(0))
}
