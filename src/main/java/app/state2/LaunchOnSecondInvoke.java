/*
 * Zero-argument callback that launches a ConsentPairSubmitEffect coroutine in the stored scope
 * with the view state and both Compose states.
 */
package app.state2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

/**
 * Each invoke hands a new ConsentPairSubmitEffect to kotlinx.coroutines.BuildersKt.launch.
 */
public final class LaunchOnSecondInvoke implements Function0 {
    public final CoroutineScope scope;
    public final BandConsentViewState repository;
    public final MutableState state;
    public final MutableState flagState;

    public LaunchOnSecondInvoke(CoroutineScope scope, BandConsentViewState repository, MutableState state, MutableState flagState) {
        this.scope = scope;
        this.repository = repository;
        this.state = state;
        this.flagState = flagState;
    }

    @Override
    public final Object invoke() {
        // Each invoke starts its own coroutine, so two calls in a row run two submit effects side
        // by side; the effect gets the state holders, not values read at invoke time.
        ConsentPairSubmitEffect effect = new ConsentPairSubmitEffect(this.repository, this.state, this.flagState, null);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
