/*
 * Calls the equipment selector with an index and the props at that index, and returns its result.
 */
package app.caltatix

import equipment.preview.EquipmentItemProps

internal class IndexedItemSelector(
    private val callback: EquipmentSelector,
    private val items: List<EquipmentItemProps>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        return callback(index, items[index])
    }
}
