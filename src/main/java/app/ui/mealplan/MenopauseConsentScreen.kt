/*
 * Renders the menopause consent screen from the view model's mapped state. Each user interaction
 * goes to a collector that fires the matching view-state action in a launched coroutine. The
 * screen-viewed action runs once on first composition. Each recomposition reads state again, so
 * new callbacks capture the state current at that time.
 */
package app.ui.mealplan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource
import com.jalvivo.workoutme.R
import app.compose.ui.ConsentScreen
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource

@Composable
fun MenopauseConsentScreen(
    viewModel: MenopauseConsentViewModel,
    source: MealPlanActivationSource
) {
    val state = viewModel.stateFlow.collectAsState().value
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, so it does not restart on recomposition and stays active until the composable
    // leaves the composition.
    LaunchedEffect(key1 = Unit) {
        coroutineScope.launch {
            ScreenViewedFlowCollector(state).invoke()
        }
    }

    ConsentScreen(
        { coroutineScope.launch { BackClickedFlowCollector(state).invoke() } },
        { checked -> coroutineScope.launch { NextClickedFlowCollector(state, checked, source).invoke() } },
        { coroutineScope.launch { PrivacyPolicyClickedFlowCollector(state).invoke() } },
        { coroutineScope.launch { ThirdPartySolutionsClickFlowCollector(state).invoke() } },
        { checked -> coroutineScope.launch { AnalyticsCheckboxChangeFlowCollector(state, checked).invoke() } },
        { checked -> coroutineScope.launch { PersonalizationCheckboxChangeFlowCollector(state, checked).invoke() } },
        false,
        false,
        state.isLoading,
        stringResource(
            R.string.menopause_consent_i_agree_button,
            emptyArray<Any>()
        ),
        state.isAnalyticalConsentDeclined
    )
}
