/*
 * Entry composable for the trainings screen, connecting the fragment's router effects, event flow
 * and state holder to TrainingsScreen. Effects are wrapped by UiEffectFilterFlow and then
 * UiEffectMapFlow, and are held as state starting from UiEffectState(null).
 */
package app.trainings

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.jalvivo.obvibex.trainings.screens.trainings.TrainingsFragment
import kotlinx.coroutines.flow.asSharedFlow
import app.factories3.UiEffectIdentity as UiEffectState
import app.trainings.EffectFlowWrapper as UiEffectMapFlow
import app.trainings.UiEffectFlow as UiEffectFilterFlow

@Composable
fun TrainingsScreenContent(fragment: TrainingsFragment) {
    val listState = rememberLazyListState()
    val uiEffectObserver = fragment.router
    // The constant key builds the wrapped flow once, so collectAsState keeps collecting the same
    // flow across recompositions.
    val uiEffects = remember(null) {
        UiEffectMapFlow(UiEffectFilterFlow(uiEffectObserver.uiEffectDispatcher.effects.asSharedFlow()))
    }
    val uiEffect by uiEffects.collectAsState(initial = UiEffectState(null))

    // Scrolls the list back to the top whenever the fragment emits a scroll-to-top event.
    val scrollToTop = remember(fragment, listState) { TrainingsContentCollectLambda(fragment, listState) }
    // The constant key keeps the collection alive across recompositions; it is cancelled when this
    // composable leaves composition.
    LaunchedEffect("scrollToTop", block = scrollToTop)

    val viewState by fragment.stateHolder.state.collectAsState()

    TrainingsScreen(
        state = viewState,
        uiEffect = uiEffect,
        scrollState = listState,
        onSupportClick = fragment.stateHolder::supportClicked,
        onBackClick = fragment.stateHolder::backClicked,
    )
}
