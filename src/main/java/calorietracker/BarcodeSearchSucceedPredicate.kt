/*
 * A guard over the global state that holds only when a loaded tracker's AI search reports a
 * successful analysis of barcode type.
 */
package calorietracker

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.calorietracker.domain.entities.BraleRoAnalysisType
import com.jalvivo.obvibex.reduxcore.calories.AiSearchState
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerState

internal class BarcodeSearchSucceedPredicate(@JvmField val selector: Int) : (GlobalState) -> Boolean {
    override fun invoke(state: GlobalState): Boolean {
        // True while the last analysis succeeded on a barcode.
        val tracker = state.calorieTrackerState as? CalorieTrackerState.Loaded ?: return false
        // A missing AI search state gives a null status, which fails the is-check below, so the
        // result is false.
        val status = tracker.searchState.aiSearchState?.analyzingStatus
        return status is AiSearchState.AnalyzingStatus.Success && status.analysisType == BraleRoAnalysisType.BARCODE
    }
}
