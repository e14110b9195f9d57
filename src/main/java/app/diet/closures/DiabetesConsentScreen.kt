/*
 * Renders the diabetes consent modal from the view model's current view state and wires each modal
 * callback to a collector object. Each collector launches the matching view-state action in one
 * shared coroutine scope. The caller's diet type and activation source are handed to the
 * collectors, so every action that needs them carries them.
 */
package app.diet.closures

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.compose.ui.consentModal
import com.jalvivo.obvibex.domaindiets.model.DietType
import com.jalvivo.obvibex.reduxcore.mealplans.MealPlanActivationSource
import com.jalvivo.workoutme.R
import events.send
import kotlinx.coroutines.launch

@Composable
internal fun DiabetesConsentScreen(
    viewModel: DiabetesConsentViewModel,
    selectedDiet: DietType,
    source: MealPlanActivationSource
) {
    // Reading the flow as state recomposes the screen on each emission, so the collectors below
    // are rebuilt with the newest view state.
    val viewState = viewModel.viewStateFlow.collectAsState().value

    val scope = rememberCoroutineScope()

    // Keyed on Unit, so the screen-viewed event is sent once when the screen enters composition,
    // not on each recomposition, using the view state captured at that first run.
    LaunchedEffect(Unit) {
        scope.launch {
            viewState.screenViewed.send(selectedDiet)
        }
    }

    // The button's loading flag and the analytics-declined flag both come straight from the
    // current view state, so the modal follows each emission.
    consentModal(
        onBackClick = DiabetesConsentScreenStateCollector(scope, viewState),
        onNextClick = DiabetesConsentScreenNavigateCollector(
            scope,
            viewState,
            selectedDiet,
            source
        ),
        thirdPartySolutionsClick = DiabetesConsentScreenThirdPartySolutionsClickCollector(
            scope,
            viewState,
            selectedDiet
        ),
        onPrivacyPolicyClick = DiabetesConsentScreenPrivacyPolicyClickClickCollector(
            scope,
            viewState,
            selectedDiet
        ),
        analyticsCheckboxChange = DiabetesConsentScreenAnalyticCheckboxChangeCollector(
            scope,
            viewState,
            selectedDiet
        ),
        personalizationCheckboxChange = DiabetesConsentScreenPersonalizationCheckboxChangeCollector(
            scope,
            viewState,
            selectedDiet
        ),
        hadPreviousReminderConsent = false,
        hadPreviousReminderUseConsent = false,
        isButtonLoading = viewState.isLoading,
        buttonName = stringResource(R.string.meal_plan_diabetes_consent_i_agree_button),
        isSourceBloodGlucoseAdd = viewState.isAnalyticalConsentDeclined
    )
}
