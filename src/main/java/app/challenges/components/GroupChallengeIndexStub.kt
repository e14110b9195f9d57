/*
 * Maps an index to null, though reading items[index] first makes an out-of-range index throw.
 */
package app.challenges.components

class GroupChallengeIndexStub(
  val items: List<Any?>
) : (Int) -> Any? {
  override operator fun invoke(index: Int): Any? {
    items[index]
    return null
  }
}
