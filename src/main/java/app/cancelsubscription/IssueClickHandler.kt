/*
 * Binds one reason item; on click it passes that item's type to onIssueClicked.
 */
package app.cancelsubscription

internal class IssueClickHandler(
    private val viewState: CancelSubscriptionViewState,
    private val item: CancelSubscriptionIssueItem,
) {
    suspend operator fun invoke() {
        viewState.onIssueClicked.action(item.type)
    }
}
