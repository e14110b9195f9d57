/*
 * Returns mapper's result for items[index]; an out-of-range index throws before mapper is called.
 */
package app.challenges.components

import app.effects2.GlobalStatePredicate

class GroupChallengeItemLookup(
  val mapper: GlobalStatePredicate,
  val items: List<Any?>
) : (
  Int
) -> Any? {
  override operator fun invoke(index: Int): Any? =
    mapper(
      items[index]
    )
}
