/*
 * Composable card face that always draws the cycle card for the held state, with no check for
 * Loaded. Its edit callback is a ViewStateAction over the state, the scope and the shared visible
 * flag, remembered with state and scope as keys so it is rebuilt only when either one changes.
 */
package app.prilafen

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.ui.compose.ViewStateAction
import com.jalvivo.obvibex.dalnolor.ui.CycleCard
import com.jalvivo.obvibex.dalnolor.ui.DalnoLorViewState
import kotlinx.coroutines.CoroutineScope

internal class FlippableCardPeriodContent(
    private val state: DalnoLorViewState,
    private val scope: CoroutineScope,
    private val visible: MutableState<Boolean>,
) {

    @Composable
    operator fun BoxScope.invoke() {
        CycleCard(
            state = state,
            onEditClick = remember(state, scope) {
                ViewStateAction(
                    state,
                    scope,
                    visible
                )
            }
        )
    }
}
