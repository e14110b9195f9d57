/*
 * Draws the diabetes consent screen from the view model's state flow. A Loaded state drives the
 * shared ConsentScreen, and each UI callback launches the matching suspend action in a
 * composition-scoped coroutine. An Empty state draws nothing. The viewed action runs when the
 * Loaded content enters composition.
 */
package onboarding.diabetes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import app.compose.ui.ConsentScreen

@Composable
fun DiabetesConsentsScreen(
    viewModel: DiabetesConsentsViewModel
) {
    // Recomposes on every mapped state change, so a new Loaded instance rebinds all callbacks.
    val state by viewModel.stateFlow.collectAsState()
    // Coroutines launched here are cancelled when this screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // Copying state into a local value lets the when branches smart-cast it, which the delegated
    // property alone would not allow.
    when (val loadedState = state) {
        is DiabetesConsentsState.Loaded -> {
            ConsentScreen(
                onBackClick = { coroutineScope.launch { loadedState.backClicked.action() } },
                onNextClick = { isAuthorizeEnabled -> coroutineScope.launch { loadedState.nextClicked.action(isAuthorizeEnabled) } },
                onPrivacyPolicyClick = { coroutineScope.launch { loadedState.privacyPolicyClicked.action() } },
                thirdPartySolutionsClick = { coroutineScope.launch { loadedState.thirdPartySolutionsClick.action() } },
                analyticsCheckboxChange = { isChecked -> coroutineScope.launch { loadedState.analyticsCheckboxChange.action(isChecked) } },
                personalizationCheckboxChange = { isChecked -> coroutineScope.launch { loadedState.personalizationCheckboxChange.action(isChecked) } },
                isAnalyticsChecked = loadedState.isAnalyticalPurposesAgreed,
                isPersonalizationChecked = loadedState.isPersonalizationAgreed,
                loading = loadedState.areConsentsChanging,
                buttonName = stringResource(R.string.onboarding_diabetes_consent_i_agree_button),
                isSingleAnalyticsConsent = false
            )

            // Keying on Unit stops a relaunch when a new Loaded instance arrives. If the state
            // passes through Empty and back to Loaded, the effect re-enters composition and viewed
            // fires again.
            LaunchedEffect(Unit) {
                loadedState.viewed.action()
            }
        }

        DiabetesConsentsState.Empty -> Unit
    }
}
