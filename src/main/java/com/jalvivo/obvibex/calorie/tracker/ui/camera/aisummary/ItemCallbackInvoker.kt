/*
 * Adapts an ItemKeySelector to a function of one position by pairing that position with the item
 * stored at the same index.
 */
package com.jalvivo.obvibex.calorie.tracker.ui.camera.aisummary

import aisummary.ItemKeySelector

class ItemCallbackInvoker(
    private val keySelector: ItemKeySelector,
    private val items: ArrayList<Any?>,
) : (Int) -> Any? {

    override fun invoke(position: Int): Any? {
        // Throws IndexOutOfBoundsException when position is outside 0 until items.size.
        return keySelector.invoke(position, items[position])
    }
}
