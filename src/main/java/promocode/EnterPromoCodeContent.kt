/*
 * Lays out the promo code entry form from one loaded view state: a text field at the top, a
 * centred progress indicator while loading and a continue button at the bottom. Edits are kept in
 * a local text field value and forwarded to the state's change action. Continuing, from either the
 * keyboard or the button, hides the keyboard and calls the continue action. An invalid code
 * becomes helper text under the field, while network and unknown errors become snackbars in the
 * shared popup host. Each time the lifecycle resumes, the field takes focus and the keyboard is
 * shown.
 */
package promocode

import actions.invoke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.jalvivo.obvibex.designsystem.molecule.popup.PopupHostState
import com.jalvivo.obvibex.designsystem.molecule.popup.SnackbarEffect
import com.jalvivo.workoutme.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import textfield.TextFieldWithValue
import app.theme.colorsLocal as LocalColors
import app.theme.typographyLocal as LocalTypography

@Composable
internal fun EnterPromoCodeContent(
    promoCodeInput: EnterPromoCodeViewState.DetailLoadedState,
    coroutineScope: CoroutineScope,
    popupState: PopupHostState,
    paddingValues: PaddingValues,
) {
    // Kept across recompositions, so the same requester is attached to the field and used by the
    // resume observer below.
    val focusRequester = remember { FocusRequester() }
    // Nullable, which is why hide and show are called with safe calls.
    val keyboardController = LocalSoftwareKeyboardController.current
    ConstraintLayout(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // The second reference is created but not attached to any child.
        val (textField, spareReference, progressBar, continueButton) = createRefs()
        val promoCode = promoCodeInput.promoCode
        val promoCodeValidationState = promoCodeInput.validationState

        // Remembered with the current state as its key, so it always uses that state's continue
        // action. It hides the soft
        // keyboard before the continue action starts, and both the IME Done key and the button use
        // it.
        val onContinue: () -> Unit = remember(promoCodeInput) {
            {
                keyboardController?.hide()
                coroutineScope.launch { promoCodeInput.onContinueClicked() }
            }
        }

        // Remembered without a key, so the field's text comes from promoCode only on first
        // composition, and later view states never overwrite what the user has typed. The cursor
        // starts at the end: for "SAVE10" the selection is TextRange(6).
        val promoCodeTextFieldValue = remember {
            mutableStateOf(
                TextFieldValue(
                    text = promoCode,
                    selection = TextRange(index = promoCode.length)
                )
            )
        }
        // Helper text under the field. It is filled by an InvalidCode error and cleared on the
        // next edit.
        val snackBarMessage = remember { mutableStateOf("") }
        // Only an invalid code marks the field as in error. Network and unknown errors leave it
        // unmarked and use snackbars instead.
        val isError = (promoCodeValidationState is PromoCodeState.ErrorState
                && promoCodeValidationState.error is PromoCodeError2.InvalidCode)
        // On each change the local value is updated first, so the field shows the edit at once.
        // Any invalid-code message is then cleared and the new text is sent to the change action.
        // The field is disabled while a request is loading.
        TextFieldWithValue(
            modifier = Modifier
                .testTag("enterPromoCodeTextField")
                .focusRequester(focusRequester)
                .padding(horizontal = 20.dp)
                .constrainAs(textField) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            value = promoCodeTextFieldValue.value,
            onValueChange = { newValue ->
                promoCodeTextFieldValue.value = newValue
                if (snackBarMessage.value.isNotEmpty()) snackBarMessage.value = ""
                coroutineScope.launch { promoCodeInput.onPromoCodeChanged(newValue.text) }
            },
            labelText = stringResource(R.string.enter_promo_code_placeholder),
            helperText = snackBarMessage.value,
            isError = isError,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { onContinue() }),
            textStyle = LocalTypography.current.inputDefault,
            enabled = promoCodeValidationState != PromoCodeState.LoadingState
        )

        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the lifecycle owner, so the observer is re-registered if the owner changes and
        // removed when the content leaves composition.
        DisposableEffect(lifecycleOwner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Focus and keyboard are requested from a coroutine on each ON_RESUME,
                    // including the first resume after the screen appears.
                    coroutineScope.launch {
                        focusRequester.requestFocus()
                        keyboardController?.show()
                    }
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
        }

        // Evaluated on every recomposition while the error state holds. The snackbar branches pass
        // their texts to SnackbarEffect, and the invalid code branch copies its message into the
        // helper text.
        if (promoCodeValidationState is PromoCodeState.ErrorState) {
            when (val errorState = promoCodeValidationState.error) {
                PromoCodeError2.NetworkError ->
                    SnackbarEffect(
                        popupState,
                        title = stringResource(R.string.error_no_internet_title),
                        iconRes = R.drawable.ic_internet_error,
                        description = stringResource(R.string.premium_pack_measurements_internet_error_subtitle)
                    )

                PromoCodeError2.UnknownError ->
                    SnackbarEffect(
                        popupState,
                        title = stringResource(R.string.error_snackbar_oops_title),
                        iconRes = R.drawable.ic_warning_fill
                    )

                is PromoCodeError2.InvalidCode ->
                    snackBarMessage.value = errorState.message
            }
        }

        // Shown only during loading, centred over the form, while the text field and continue
        // button are disabled.
        if (promoCodeValidationState == PromoCodeState.LoadingState) {
            CircularProgressIndicator(
                modifier = Modifier
                    .testTag("enterPromoCodeProgressBar")
                    .constrainAs(progressBar) {
                        centerTo(parent)
                    },
                color = LocalColors.current.primary
            )
        }

        // Pinned to the bottom edge. ContinueButton decides its enabled flag from the same
        // validation state.
        ContinueButton(
            state = promoCodeInput,
            modifier = Modifier
                .testTag("enterPromoCodeContinueButton")
                .padding(horizontal = 20.dp)
                .constrainAs(continueButton) {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            onClick = onContinue
        )
    }
}
