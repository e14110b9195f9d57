/*
 * Returns a text change handler that clears the promo code, stores the typed value and, unless
 * loading, launches validation of the new text.
 */
package promocode

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun PromoCodeInputHandler(
    promoCodeState: MutableState<String>,
    state: ActivityData.DetailLoadedState,
    scope: CoroutineScope,
    textFieldState: MutableState<TextFieldValue>,
): (typedPromoCode: TextFieldValue) -> Unit = { typedPromoCode ->
    promoCodeState.value = ""
    textFieldState.value = typedPromoCode

    if (state.promoState != PromoCodeState.LoadingState) {
        // While loading, validation is skipped, but the typed text is still stored.
        scope.launch {
            state.validationEffect.action(typedPromoCode.text)
        }
    }
}
