package priviza.chat

import priviza.uieffect.ErrorScreenState
import app.factories3.UiEffectIdentity
import androidx.compose.runtime.MutableState

/**
 * Stores [validEffect] in [effectStore] while the content is displayed,
 * but only when it carries an [ErrorScreenState.ShowError].
 */
internal suspend fun chatStateSyncEffect(
    validEffect: UiEffectIdentity<ErrorScreenState>,
    isContentDisplayed: MutableState<Boolean>,
    effectStore: MutableState<UiEffectIdentity<ErrorScreenState>>,
) {
    // While the content is hidden, effectStore keeps its previous value instead of being cleared.
    if (isContentDisplayed.value) {
        val newEffect = validEffect.unwrap as? ErrorScreenState.ShowError
        // The wrapper validEffect is stored, not the unwrapped ShowError.
        if (newEffect != null) effectStore.value = validEffect
    }
}
