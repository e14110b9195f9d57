/*
 * Builds ActionFlow values for the scanner screen's exit and screen-view events, and holds the
 * dispatcher that the handler classes in this package also reach through actionDispatcher. Each
 * method only packages a string key with a suspend lambda. Nothing is dispatched until the caller
 * runs that lambda, which uses the arguments captured when the flow was built.
 */
package bralero.viewstate

import actions.ActionFlow
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerAction
import app.redux.ActionDispatcher

internal class CalorieTrackerBraleRoViewStateMapper(
    val actionDispatcher: ActionDispatcher,
) {
    /**
     * Wraps a single exit-click dispatch that carries the button-source flag and the current
     * status, which may be null.
     */
    fun onExitClicked(
        isSystemButton: Boolean,
        analyzingStatus: AiSearchState.AnalyzingStatus?,
    ): ActionFlow<suspend () -> Unit> {
        // The key includes both arguments, so a different button source or status gives a distinct
        // key.
        return ActionFlow(
            dependsOn = "onExitClicked: $isSystemButton/$analyzingStatus",
            action = {
                actionDispatcher.dispatch(
                    CalorieTrackerAction.AiMealScannerAction.AiMealScannerExitClicked(
                        isSystemButton = isSystemButton,
                        analyzingStatus = analyzingStatus,
                    )
                )
            }
        )
    }

    fun onScreenViewed(
        isCameraAvailable: Boolean,
        analyzingStatus: AiSearchState.AnalyzingStatus?,
    ): ActionFlow<suspend () -> Unit> {
        // The key embeds the status text, so each status change yields a new key.
        return ActionFlow(
            dependsOn = "onScreenViewed: $isCameraAvailable/$analyzingStatus",
            action = {
                // Any other status dispatches nothing
                when {
                    // Idle and a null status are treated alike, so a view reported before any
                    // analysis has started counts as the capture screen.
                    analyzingStatus == AiSearchState.AnalyzingStatus.Idle ||
                        analyzingStatus == null -> actionDispatcher.dispatch(
                        CalorieTrackerAction.AiMealScannerAction.AiMealScannerCaptureScreenViewed(isCameraAvailable)
                    )

                    analyzingStatus == AiSearchState.AnalyzingStatus.InProgress -> actionDispatcher.dispatch(
                        CalorieTrackerAction.AiMealScannerAction.AiMealScannerAnalysisScreenViewed
                    )

                    // Failure is matched by type rather than by equality, so every Failure
                    // instance reports the fail screen whatever it holds, while a Success status
                    // matches no branch.
                    analyzingStatus is AiSearchState.AnalyzingStatus.Failure -> actionDispatcher.dispatch(
                        CalorieTrackerAction.AiMealScannerAction.AiMealScannerFailScreenViewed
                    )
                }
            }
        )
    }
}
