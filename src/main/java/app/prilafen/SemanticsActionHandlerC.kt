/*
 * Copies the mark status of the wrapped RecommendationState onto the recommendation mark status
 * semantics property of a Compose node, for use as a semantics block.
 */
package app.prilafen

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import com.jalvivo.obvibex.dalnolor.ui.setRecommendationMarkStatus

class SemanticsActionHandlerC(
    val action: DalnoLorDialogState.RecommendationState
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(selected: SemanticsPropertyReceiver) {
        selected.setRecommendationMarkStatus(action.markStatus)
    }
}
