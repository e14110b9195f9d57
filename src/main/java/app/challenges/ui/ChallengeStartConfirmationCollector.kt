package app.challenges.ui

import challenge.preview.ChallengeStartConfirmationProps
import events.dispatch

internal class ChallengeStartConfirmationCollector(
  private val props: ChallengeStartConfirmationProps,
  private val callback: () -> Unit
) {
  // Sends the confirmation event, then notifies the caller.
  public suspend fun collect() {
    this.props.confirmClicked.dispatch()
    // Runs only after dispatch returns, and is skipped if dispatch throws.
    callback()
  }
}
