/*
 * Builds the More tab's sections. Each addSection runs a fresh MoreTabItemBuilder over the shared
 * view state and keeps the section, in call order, only if some item passed.
 */
package moretab2

import com.jalvivo.obvibex.moretab.screens.MoreTabSection
import app.cache.factory.MoreTabItemsGroup
import app.cache.factory.MoreTabViewState

internal class MoreTabSectionBuilder(private val builderContext: MoreTabViewState) {
    val sections = mutableListOf<MoreTabItemsGroup>()

    fun addSection(section: MoreTabSection, block: MoreTabItemBuilder.() -> Unit) {
        with(MoreTabItemBuilder(builderContext).apply(block).build()) {
            if (isNotEmpty()) {
                sections += MoreTabItemsGroup(
                    section = section,
                    items = this
                )
            }
        }
    }

    /**
     * This returns the live list itself, so sections added later also appear in it.
     */
    fun build(): List<MoreTabItemsGroup> =
        sections

}
