/*
 * Forwards a tap on an owned challenge list item by calling its itemClicked action once per
 * collect call.
 */
package app.challenges.ui

import app.challenges4.OwnedChallengeListItemProps

internal class OwnedChallengeItemCollector(
  private val item: OwnedChallengeListItemProps
) {
  // Sends the item's click event.
  public suspend fun collect() {
    this.item.itemClicked.action()
  }
}
