/*
 * Builds the custom-activity history screen's view state from the global state, and in its other
 * mode adds the rows of a debug panel list. The type number picks the branch, and the captured
 * object and the argument are cast to match it. With type 0, the captured HistoryViewStateMapper
 * supplies the strings, the current date, the error mapping and the dispatcher. The history state
 * then selects Loading, Error or Content. Any other type expects a RootDebugPanelViewState and a
 * LazyListScope.
 */
package customactivity.history

import androidx.compose.foundation.lazy.LazyListScope
import actions.ActionFlow
import app.chat.factory.GlobalState
import app.health.model.CustomActivityHistoryEntry
import app.session5.DebugPanelGroup
import app.session5.DebugPanelGroupContentLambda
import app.session5.DividerItemComposables
import app.session5.RootDebugPanelViewState
import com.jalvivo.obvibex.domain.core.error.ErrorType
import com.jalvivo.workoutme.R
import customactivity.CustomActivityState
import customactivity.HistoryState
import healthmetrics.Load
import customactivity.history.HistoryViewState.Content
import customactivity.history.HistoryViewState.Error
import customactivity.history.HistoryViewState.Loading
import ui.training.labels.StringProvider

// Type 0 maps the global state to the history view state; any other type fills the debug panel list.
public class HistoryLambda(public val type: Int, public val captured: Any?) : Function1<Any?, Any?> {
  public override operator fun invoke(p1: Any?): Any? {
    when (type) {
      0 -> {
        val customActivityState: CustomActivityState = (p1 as GlobalState).healthMetricsState.customActivityState
        val stringResolver: StringProvider = (captured as HistoryViewStateMapper).stringResolver
        val backClicked: ActionFlow<suspend () -> Unit> = captured.backClicked
        when (val historyState = customActivityState.historyState) {
          // Initial and Loading both show the loading screen, so a history that was never
          // requested looks the same as one being fetched.
          HistoryState.Initial, HistoryState.Loading -> return Loading(backClicked = backClicked)
          is HistoryState.Error -> return Error(
              errorType = captured.errorTypeMapper.map(historyState.error), reloadClicked
              = ActionFlow(action = suspend {
              // Building the Error state dispatches nothing; Load is sent only when the view runs
              // the reload action.
              captured.actionDispatcher.dispatch(Load(forceReload = false))
            }), backClicked = backClicked)
          is HistoryState.Loaded -> {
            // Only entries whose day equals today's date are kept, in their original order; for
            // example, entries for yesterday, today and today give two items. getLocalDate is
            // called once per element, so a list read across midnight can be compared against two
            // different dates.
            val entries = ArrayList<CustomActivityHistoryEntry>()
            val iterator = historyState.history.iterator()
            while (iterator.hasNext()) {
              val element = iterator.next()
              if (element.day == captured.timeProvider.getLocalDate()) {
                entries.add(element)
              }
            }
            // Each kept entry becomes an item keyed by its uuid, with minutes and calories
            // formatted through string resources. If no entries are left, the state is still
            // Content with an empty list, not Error.
            return Content(entries = entries.mapTo(ArrayList<CustomActivityHistoryItem>(entries.size)) {
                customActivityHistoryEntry ->
              CustomActivityHistoryItem(id = customActivityHistoryEntry.uuid, title =
                  customActivityHistoryEntry.customActivityTitle, durationsFormatted = stringResolver.getString(
                  R.string.custom_activity_min, customActivityHistoryEntry.durationMinutes),
                  caloriesFormatted = stringResolver.getString(R.string.custom_activity_kcal,
                  customActivityHistoryEntry.caloriesBurned), onClick = ActionFlow(action =
                  suspend {
                }))
            }, addActivityClicked = ActionFlow(action = HistorySourceSuspendLambda(captured)),
                backClicked = backClicked)
          }
          is HistoryState.Unavailable -> return Error(errorType = ErrorType.UNKNOWN, reloadClicked =
              ActionFlow(action = HistoryFlagSuspendLambda(captured)), backClicked =
              backClicked)
        }
      }
      else -> {
        val lazyListScope: LazyListScope = p1 as LazyListScope
        val groups: List<DebugPanelGroup> =
            (captured as RootDebugPanelViewState).debugPanelGroups
        val size: Int = groups.size
        // A divider follows every group except the last, so three groups give five list items.
        // With no groups the range 0..-1 is empty and nothing is added.
        for (i: Int in 0..(size - 1)) {
          val debugPanelGroup: DebugPanelGroup = groups.`get`(index = i)
          lazyListScope.item(content = {
              with(DebugPanelGroupContentLambda(group = debugPanelGroup)) { invoke() } })
          if (i != captured.debugPanelGroups.lastIndex) {
            lazyListScope.item(content = DividerItemComposables.dividerItemContent)
          }
        }
        return Unit
      }
    }
  }
}
