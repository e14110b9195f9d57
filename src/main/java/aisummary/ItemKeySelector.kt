/*
 * Uses each item's uniqueId as its list key and ignores the index.
 */
package aisummary

import pelvalor.PelvaLorItemProps

class ItemKeySelector {
    operator fun invoke(index: Int, item: PelvaLorItemProps) = item.uniqueId
}
