package app.challenges.ui

import challenge.preview.ChallengeStartConfirmationProps

internal class ChallengeStartConfirmationCollector(
  private val props: ChallengeStartConfirmationProps,
  private val callback: () -> Unit
) {
  // Sends the confirmation event, then notifies the caller.
  public suspend fun collect() {
    this.props.confirmClicked.action()
    // Runs only after the action returns, and is skipped if it throws.
    callback()
  }
}
