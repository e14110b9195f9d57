/*
 * Renders the body type onboarding screen from the store's state flow. Only a loaded state shows
 * anything. Its buttons launch the back and next effects in a coroutine scope tied to the
 * composition, and its viewed action fires once per loaded state.
 */
package bodytype

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.ui.collection.MultiSelectState
import app.ui.collection.rememberMultiSelectState
import bodytype.BodyTypeViewState.LoadedViewState
import com.jalvivo.obvibex.domainuser.models.BodyType
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import onboarding.maingoal.ui.OnboardingScreen

@Composable
fun BodyTypeContent(state: LoadedViewState) {
    val coroutineScope = rememberCoroutineScope()
    // The selection starts from the body type saved in the loaded state.
    val listState: MultiSelectState<BodyType> = rememberMultiSelectState(setOf(state.selectedBodyType))
    // Next launches its effect only when the selection reports that its limit is reached, and
    // otherwise the tap is ignored. Back always launches its effect.
    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_body_type_title),
        nextButtonText = stringResource(R.string.feature_onboarding_next),
        items = state.items,
        subtitle = stringResource(R.string.feature_onboarding_body_type_subtitle),
        showProgress = false,
        onNextClick = { if (listState.isLimitReached) coroutineScope.launch { BodyTypeLastItemEffect(state, listState)() } },
        onBackClick = { coroutineScope.launch { BodyTypeFirstItemEffect(state, listState)() } },
        itemContent = BodyTypeCardRenderer(listState)
    )
}

@Composable
fun BodyTypeScreen(viewModel: BodyTypeStore) {
    val state by viewModel.state.collectAsState()
    (state as? LoadedViewState)?.let {
        BodyTypeContent(it)
        // The effect is keyed on the loaded state, so viewed runs for the first loaded state and
        // again whenever a different one arrives, but not on a plain recomposition.
        LaunchedEffect(key1 = it) {
            it.viewed.action()
        }
    }
}
