/*
 * Keeps one of two composable bodies behind a kind number and two untyped arguments, which invoke
 * casts back to the types that kind expects; the receiver is ignored.
 */
package app.caltatix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.ui.error.ErrorState
import app.ui.components5.RecommendedActivityItem
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorDialogState
import kotlinx.coroutines.CoroutineScope
import dalnolor.ui.recommendation.ItemClickAction

// kind 0: error content of the workout preview; any other kind: recommended activities row.
internal class CaltaTixLambda(
    private val kind: Int,
    private val arg1: Any,
    private val arg2: Any,
) {

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any) {
        when (kind) {
            0 -> {
                // Arguments of any other type for this kind make these casts throw
                // ClassCastException during composition.
                val error = arg1 as PreviewState.Error
                val scope = arg2 as CoroutineScope
                ErrorState(
                    errorType = error.errorType,
                    fillMaxSize = true,
                    retryAction = remember(scope, error) { ResetAction(scope, error) },
                )
            }

            else -> {
                val recommendationState = arg1 as DalnoLorDialogState.RecommendationState
                // Function types are erased at runtime, so this cast checks only for a
                // one-argument function; a wrong parameter type fails only when it is called.
                val onRecommendedActivityClick =
                    arg2 as (String) -> Unit
                recommendationState.recommendations.items.forEach {
                    // Each row's click action is remembered by the callback and that item, so it
                    // is rebuilt only when one of them changes.
                    RecommendedActivityItem(
                        item = it,
                        onClick = remember(onRecommendedActivityClick, it) {
                            ItemClickAction(onRecommendedActivityClick, it)
                        },
                    )
                }
            }
        }
    }

}
