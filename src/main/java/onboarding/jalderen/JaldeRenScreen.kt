/*
 * Draws the plan personalisation consent from a view model's state flow. JaldeRenScreen reports
 * the screen as viewed and draws JaldeRenContent only for a loaded state. JaldeRenContent
 * remembers a last click time and a loading flag, and builds the back, next and three link actions
 * over them with one coroutine scope. LinkText draws each link as centred, underlined, tappable
 * text with a test tag.
 */
package onboarding.jalderen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.workoutme.R

/**
 * The consent to personalise the plan with health data: agree moves on, "not right now" and back
 * go their ways, the policy and info links open their pages. Clicks within a second of the last
 * accepted one are dropped.
 */
@Composable
internal fun JaldeRenScreen(viewModel: JaldeRenViewModel) {
    val state = viewModel.stateFlow.collectAsState().value
    // Keyed on Unit, so the phase start is reported once per entry into composition.
    LaunchedEffect(Unit) { state.viewed.action() }
    // Any other state renders nothing. The viewed report above still runs, with the state of the
    // first composition, since the effect is never restarted.
    if (state is JaldeRenViewState.Loaded) {
        JaldeRenContent(state)
    }
}

@Composable
internal fun JaldeRenContent(state: JaldeRenViewState.Loaded) {
    val scope = rememberCoroutineScope()
    // Remembered without keys, so it is kept across recompositions and starts again at null when
    // the content re-enters composition. All five click actions get this same holder.
    val lastClickTime = remember { mutableStateOf<Long?>(null) }
    // Only the next-button action gets this flag, and its value drives the screen's loading
    // indicator.
    val isLoading = remember { mutableStateOf(false) }
    val onBack = ThrottledCallbackClickAction(lastClickTime, scope, state)
    // The system back and the screen's back button run the same action object, so both take one
    // path.
    BackHandler(onBack = onBack)
    OnboardingScreen(
        title = stringResource(R.string.feature_onboarding_personalize_plan_title),
        description = stringResource(R.string.feature_onboarding_personalize_plan_description),
        nextButtonText = stringResource(R.string.feature_onboarding_personalize_plan_agree),
        isNextButtonVisible = true,
        isContentLoading = isLoading.value,
        onBackClick = onBack,
        onNextClick = ThrottledLoadingClickAction(lastClickTime, scope, isLoading, state),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The info, policy and "not now" links each get a distinct action class, all built
            // over the same click time, scope and state.
            LinkText(
                text = stringResource(R.string.feature_onboarding_personalize_plan_info),
                tag = "JaldeRenInfoTestTag",
                onClick = ThrottledCallbackClickAction2(lastClickTime, scope, state),
            )
            LinkText(
                text = stringResource(R.string.feature_onboarding_personalize_plan_privacy_policy),
                tag = "JaldeRenPolicyTestTag",
                onClick = ThrottledCallbackClickAction4(lastClickTime, scope, state),
            )
            LinkText(
                text = stringResource(R.string.feature_onboarding_personalize_plan_not_now),
                tag = "JaldeRenNotNowTestTag",
                onClick = ThrottledCallbackClickAction3(lastClickTime, scope, state),
            )
        }
    }
}

@Composable
private fun LinkText(text: String, tag: String, onClick: () -> Unit) {
    // Padding comes before clickable in the chain, so the 16 dp side margins lie outside the
    // tappable area.
    Text(
        text = text,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .testTag(tag)
            .clickable(onClick = onClick),
        textAlign = TextAlign.Center,
        textDecoration = TextDecoration.Underline,
    )
}
