/*
 * The three forms the history screen can take: loading, an error with a retry action, or a list of
 * entries with an add action. Every form carries the back action, so back works in each of them.
 */
package customactivity.history

import actions.ActionFlow
import com.jalvivo.obvibex.domain.core.error.ErrorType

public sealed interface HistoryViewState {
  public val backClicked: ActionFlow<suspend () -> Unit>

  public data class Content(
    public val entries: ArrayList<CustomActivityHistoryItem>,
    public val addActivityClicked: ActionFlow<suspend () -> Unit>,
    public override val backClicked: ActionFlow<suspend () -> Unit>
  ) : HistoryViewState

  public data class Loading(public override val backClicked: ActionFlow<suspend () -> Unit>) :
      HistoryViewState

  public data class Error(
    public val errorType: ErrorType,
    public val reloadClicked: ActionFlow<suspend () -> Unit>,
    public override val backClicked: ActionFlow<suspend () -> Unit>
  ) : HistoryViewState
}
