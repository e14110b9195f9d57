/*
 * Acts as a DisposableEffect setup body. It registers the contract under the stored key and
 * options, routes results through a ResultCallbackDelegate over resultState, stores the
 * registration on the LauncherOwner and returns a ResultLauncherEffects.Disposer for that owner.
 */
package app.launcher;

import app.cache.state.ResultContract;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.DisposableEffectScope;

import contracts.ResultOptions;

import kotlin.jvm.functions.Function1;

public final class ResultLauncherFactory implements Function1 {
    public final ResultContract contract;
    public final LauncherOwner owner;
    public final String key;
    public final ResultOptions options;
    public final MutableState resultState;

    public ResultLauncherFactory(LauncherOwner launcherOwner, ResultContract resultContract, String key, ResultOptions resultOptions, MutableState mutableState) {
        this.owner = launcherOwner;
        this.contract = resultContract;
        this.key = key;
        this.options = resultOptions;
        this.resultState = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        DisposableEffectScope composerEffect = (DisposableEffectScope) argument;
        ResultCallbackDelegate resultCallback = new ResultCallbackDelegate(this.resultState);
        LauncherOwner launcherOwner = this.owner;
        // Each invocation registers again and overwrites owner.contract. The Disposer receives the
        // owner rather than the registration, so it sees whichever registration was stored last.
        launcherOwner.contract = this.contract.register(this.key, this.options, resultCallback);
        return new ResultLauncherEffects.Disposer(this.owner);
    }
}
