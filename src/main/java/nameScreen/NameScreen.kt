/*
 * Shows the onboarding name step: a text field whose value is checked on every edit, with Next and
 * Back passing the current text to the view state's action flows. Next is shown only while the
 * name is valid, and the keyboard's Done action follows the same rule.
 */
package nameScreen

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.KeyboardCapitalization
import com.jalvivo.obvibex.designsystem.organism.OnboardingScreen
import com.jalvivo.workoutme.R
import androidx.compose.ui.res.stringResource
import app.compose.draw.UpdateEffect
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.imePadding

@Composable
fun NameScreen(viewState: NameViewState) {
    // The loading state draws nothing.
    when (viewState) {
        is NameViewState.Loaded -> {
            NameContent(viewState)

            // Keyed on Unit, so the viewed action fires once when the loaded branch enters
            // composition, and not again when a new Loaded value arrives.
            LaunchedEffect(key1 = Unit) {
                viewState.viewed.action()
            }
        }
        is NameViewState.NameViewStateLoading -> {
        }
    }
}

@Composable
fun NameContent(state: NameViewState.Loaded) {
    val scope = rememberCoroutineScope()
    val focusRequester = remember { FocusRequester() }
    // Seeded from state.name only on first composition, so later changes to state.name don't reset
    // the typed text.
    val name = remember { mutableStateOf(state.name) }
    // The starting validity checks only emptiness and length; the regex and blank checks apply
    // from the first edit onward.
    val isNameValid = remember { mutableStateOf(name.value.isNotEmpty() && name.value.length <= MAX_NAME_LENGTH) }
    val isLoading = remember { mutableStateOf(false) }

    // Moves focus to the name field shortly after the screen appears.
    UpdateEffect(isLoading.value) {
        delay(100L)
        focusRequester.requestFocus()
    }

    OnboardingScreen(
        modifier = Modifier.imePadding(),
        title = stringResource(R.string.feature_onboarding_name_title),
        onBackClick = { scope.launch { state.backButtonClicked.action(name.value) } },
        onNextClick = { scope.launch { state.nextButtonClicked.action(name.value) } },
        nextButtonText = state.nextButtonText,
        imePaddingEnabled = true,
        isNextButtonVisible = isNameValid.value,
        content = {
            NameTextField(stringResource(R.string.feature_onboarding_name_hint), name.value, { name.value = it }, focusRequester, {
                isLoading.value = false
            }, { isNameValid.value = it.isNotBlank() && NAME_REGEX.matches(it) && it.length <= MAX_NAME_LENGTH }, isNameValid.value, KeyboardOptions(capitalization = KeyboardCapitalization.Sentences), keyboardActions = KeyboardActions(onDone = {
                if (isNameValid.value) {
                    scope.launch { state.nextButtonClicked.action(name.value) }
                }
            }))
        },
    )
}

/**
 * Inclusive limit: 50 characters stay valid, while 51 hide Next whatever the characters are.
 */
private const val MAX_NAME_LENGTH = 50

// Words of letters, combining marks, apostrophes and hyphens, separated by spaces.
val NAME_REGEX = "^[ \\p{L}\\p{Mn}'-]*$".toRegex()
