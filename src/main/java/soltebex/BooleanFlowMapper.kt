/*
 * Maps each global state snapshot to a boolean based on the resolved focus load state.
 */
package soltebex

import app.chat.factory.GlobalState
import com.jalvivo.obvibex.reduxcore.fendadex.FendaDexTabs
import com.jalvivo.obvibex.reduxcore.fendadex.FocusLoadState
import com.jalvivo.obvibex.reduxcore.fendadex.resolveFendaDexState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// Emits true while the loaded focus is the personal program without a coach.
fun SwitchToCalendarPlanFlow(upstream: StateFlow<GlobalState>): Flow<Boolean> = upstream.map { globalState ->
    val focusState = (resolveFendaDexState(globalState = globalState) as? FocusLoadState.LoadedFocusState)?.mode
    // If the state is not LoadedFocusState, the as? cast gives null, the is-check fails and false
    // is emitted; NorteTix with a coach also gives false. Different states can give the same
    // boolean, so equal values may repeat.
    focusState is FendaDexTabs.NorteTix && !focusState.hasCoach()
}
