/*
 * Holds the dependencies that HistoryLambda reads when it builds view states. The back action is
 * created once per mapper, so every state this mapper produces shares the same ActionFlow, which
 * dispatches BackClicked.
 */
package customactivity.history

import actions.ActionFlow
import app.domain.model.TimeProvider
import app.policy2.NetworkErrorMapper
import app.redux.ActionDispatcher
import healthmetrics.CustomActivityAction
import ui.training.labels.StringProvider

internal class HistoryViewStateMapper(
  public val actionDispatcher: ActionDispatcher,
  public val stringResolver: StringProvider,
  public val errorTypeMapper: NetworkErrorMapper,
  public val timeProvider: TimeProvider
) {
  public val backClicked: ActionFlow<suspend () -> Unit> = ActionFlow(action = suspend {
    actionDispatcher.dispatch(CustomActivityAction.BackClicked)
  })
}
