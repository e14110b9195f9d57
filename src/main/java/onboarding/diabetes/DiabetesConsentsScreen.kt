package onboarding.diabetes

import actions.send
import actions.sendValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import com.jalvivo.workoutme.R
import kotlinx.coroutines.launch
import androidx.compose.ui.res.stringResource
import ui.consentModal

@Composable
fun DiabetesConsentsScreen(
    viewModel: DiabetesConsentsViewModel
) {
    // The local val below takes a snapshot, because a delegated property cannot be smart cast to
    // Loaded inside the click lambdas.
    val state by viewModel.stateFlow.collectAsState()
    // Sends launched here belong to the composition and are cancelled when the screen leaves it.
    val coroutineScope = rememberCoroutineScope()

    when (val loadedState = state) {
        is DiabetesConsentsState.Loaded -> {
            consentModal(
                onBackClicked = { coroutineScope.launch { send(loadedState.backClicked) } },
                onContinueButtonClicked = { isAuthorizeEnabled -> coroutineScope.launch { sendValue(loadedState.nextClicked, isAuthorizeEnabled) } },
                onPrivacyPoliciesTextClicked = { coroutineScope.launch { send(loadedState.privacyPolicyClicked) } },
                onThirdPartyTextClicked = { coroutineScope.launch { send(loadedState.thirdPartySolutionsClick) } },
                onAnalyticalPurposesCheckboxClicked = { isChecked -> coroutineScope.launch { sendValue(loadedState.analyticsCheckboxChange, isChecked) } },
                onPersonalizationCheckboxClicked = { isChecked -> coroutineScope.launch { sendValue(loadedState.personalizationCheckboxChange, isChecked) } },
                isAnalyticalPurpose = loadedState.isAnalyticalPurposesAgreed,
                isPersonalisationChecked = loadedState.isPersonalizationAgreed,
                areConsentsChanging = loadedState.areConsentsChanging,
                agreeButtonText = stringResource(R.string.onboarding_diabetes_consent_i_agree_button),
                showOnlyPermissionsText = false
            )

            // This runs once each time the Loaded branch enters composition. New Loaded values do
            // not send viewed again.
            LaunchedEffect(Unit) {
                send(loadedState.viewed)
            }
        }

        // Nothing is drawn until onboarding is in progress.
        DiabetesConsentsState.Empty -> Unit
    }
}
