/*
 * Registers one handler on the state block that asks the tracker store's AI middleware to open the
 * summary, marked as coming from the barcode scanner.
 */
package calorietracker

import app.chat.factory.GlobalState
import app.miberio.dsl.InStateBuilderBlock
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerStore
import redux.ReduxAction
import com.jalvivo.obvibex.calorietracker.domain.entities.AiSummarySource

internal class BarcodeSearchSucceedReducer(
    @JvmField val store: CalorieTrackerStore,
) : (InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) -> Unit {
    /**
     * The handler ignores the state it receives, so every run makes the same call with the same
     * source value.
     */
    override fun invoke(block: InStateBuilderBlock<GlobalState, GlobalState, ReduxAction>) {
        // A barcode found by the analysis opens its summary.
        block.addUnordered { _: GlobalState ->
            store.calorieTrackerBraleRoMiddleware.openAiSummary(AiSummarySource.BARCODE_SCANNER)
        }
    }
}
