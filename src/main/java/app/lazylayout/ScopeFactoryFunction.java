/*
 * Effect body that ignores its DisposableEffectScope and returns a new ChartState over the stored
 * ActivityCard on every run.
 */
package app.lazylayout;

import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class ScopeFactoryFunction implements Function1 {
    public final ActivityCard owner;

    public ScopeFactoryFunction(ActivityCard state) {
        this.owner = state;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope composerEffect = (DisposableEffectScope) obj;
        return new ChartState(this.owner);
    }
}
