/*
 * Draws the consent screen from the view model's state only once that state is Loaded. Each user
 * interaction launches a coroutine that runs the matching action taken from that state, and the
 * viewed action fires once when the screen appears. While the state is Loading, nothing is drawn.
 */
package app.menopause.consents

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import app.compose.ui.ConsentScreen
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch

@Composable
fun MenopauseConsentsScreen(viewModel: MenopauseConsentsViewModel) {
    val state by viewModel.stateFlow.collectAsState()
    val scope = rememberCoroutineScope()

    // Copying the delegated state into a local val lets the is-check smart cast it to Loaded.
    val initialState = state
    if (initialState is MenopauseConsentsViewState.Loaded) {
        val stateBeforeCondition = initialState
        ConsentScreen(
            onBackClick = { scope.launch { stateBeforeCondition.backClicked.action() } },
            onNextClick = {
                scope.launch {
                    stateBeforeCondition.nextClicked.action(it)
                }
            },
            onPrivacyPolicyClick = {
                scope.launch {
                    stateBeforeCondition.privacyPolicyClicked.action()
                }
            },
            thirdPartySolutionsClick = { scope.launch { stateBeforeCondition.thirdPartyToolsClick.action() } },
            analyticsCheckboxChange = {
                scope.launch {
                    stateBeforeCondition.analyticsCheckboxChange.action(it)
                }
            },
            personalizationCheckboxChange = {
                scope.launch {
                    stateBeforeCondition.personalizationCheckboxChange.action(it)
                }
            },
            isAnalyticsChecked = stateBeforeCondition.isAnalyticalPurposesAgreed,
            isPersonalizationChecked = stateBeforeCondition.isPersonalizationAgreed,
            loading = stateBeforeCondition.areConsentsChanging,
            buttonName = stringResource(R.string.menopause_consent_i_agree_button),
            isSingleAnalyticsConsent = false,
        )
        // Keyed on Unit, this runs once each time the Loaded branch enters composition and keeps
        // the state captured at that moment; later Loaded states do not rerun it.
        LaunchedEffect(Unit) {
            stateBeforeCondition.viewed.action()
        }
    }
}
