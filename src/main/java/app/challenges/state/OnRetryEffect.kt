/*
 * Invoking this effect re-runs the given list item's click action.
 */
package app.challenges.state

class OnRetryEffect(
    private val item: GroupChallengeListItemProps
) {
    suspend operator fun invoke() {
        item.itemClicked.action()
    }
}
