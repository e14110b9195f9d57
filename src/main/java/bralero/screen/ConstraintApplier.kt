/*
 * A placement callback that, on each invocation, forwards the placement scope, the stored list and
 * the string-keyed map to scopeHolder's e method.
 */
package bralero.screen

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer2

internal class ConstraintApplier(
    private val scopeHolder: Measurer2,
    private val list: List<Any>,
    private val map: LinkedHashMap<String, Int>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(p1: Placeable.PlacementScope) {
        scopeHolder.e(p1, list, map)
    }
}
