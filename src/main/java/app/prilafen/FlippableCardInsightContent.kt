/*
 * Composable card face that draws a daily insight card only when the state is Loaded and carries a
 * non-null insight; for any other state it draws nothing. The edit and upgrade callbacks are built
 * from the held state and scope and remembered with both as keys, so a new state or a new scope
 * rebuilds them, while recompositions with the same pair reuse the same callback objects.
 */
package app.prilafen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.changelanguage.DalnoLorLaunchLambda
import app.dalsatia.DailyInsightCard
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import kotlinx.coroutines.CoroutineScope

internal class FlippableCardInsightContent(
    private val state: DalnoLorViewState,
    private val scope: CoroutineScope,
    private val visible: MutableState<Boolean>,
) {

    @Composable
    operator fun BoxScope.invoke() {
        (state as? DalnoLorViewState.Loaded)?.dailyInsight?.let { insight ->
            DailyInsightCard(
                dailyInsight = insight,
                onEditClick = remember(scope, state) {
                    // The edit handler also gets the shared visible state, which the upgrade
                    // handler does not.
                    ShowLoadingAction(
                        state,
                        scope,
                        visible
                    )
                },
                onUpgradeClick = remember(scope, state) {
                    DalnoLorLaunchLambda(
                        1,
                        state,
                        scope
                    )
                }
            )
        }
        
    }
}
