/*
 * Adapts a two-argument callback to one argument by prepending the fixed ID.
 */
package calorie.search.ui

import model.ItemId

internal class ItemIdCallback(
    val ID: Int,
    val callback: (Int, ItemId) -> Unit,
) : (ItemId) -> Unit {
    override fun invoke(p1: ItemId) {
        callback(ID, p1)
    }
}
