/*
 * A predicate that keeps every item whose index differs from the target's index.
 */
package app.reorder

class OtherIndexFilter(val target: ReorderItemInfo) : (ReorderItemInfo) -> Boolean {
  override fun invoke(item: ReorderItemInfo): Boolean {
    return item.index != target.index
    }
}
