/*
 * Effect body that, when run, removes the stored key from the listener's composedKeys. It then
 * returns an OnboardingFlowViewState over the same listener and key.
 */
package app.lazylayout;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class StateSetFunction implements Function1 {
    public final PortionChangeListener owner;
    public final Object value;

    public StateSetFunction(PortionChangeListener state, Object value) {
        this.owner = state;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope composerEffect = (DisposableEffectScope) obj;
        PortionChangeListener state = this.owner;
        state.composedKeys.remove(this.value);
        return new OnboardingFlowViewState(state, this.value);
    }
}
