/*
 * Zero-argument callback that launches a ConsentPairChangedEffect coroutine in the stored scope,
 * passing it the view state and both Compose states.
 */
package app.state2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.MutableState;

/**
 * Each invoke hands a new ConsentPairChangedEffect to kotlinx.coroutines.BuildersKt.launch using the stored scope.
 */
public final class LaunchOnInvoke implements Function0 {
    public final CoroutineScope scope;
    public final BandConsentViewState repository;
    public final MutableState stateFlow;
    public final MutableState flag;

    public LaunchOnInvoke(CoroutineScope scope, BandConsentViewState repository, MutableState stateFlow, MutableState flag) {
        this.scope = scope;
        this.repository = repository;
        this.stateFlow = stateFlow;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // The effect receives the state objects themselves, not their current values, and a new
        // coroutine starts on each call; the Job from launch is not kept, so cancellation goes
        // through the scope.
        ConsentPairChangedEffect effect = new ConsentPairChangedEffect(this.repository, this.stateFlow, this.flag, null);
        kotlinx.coroutines.BuildersKt.launch(this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, effect);
        return Unit.INSTANCE;
    }
}
