package home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Default observer that fails with an {@link IllegalStateException} because no
 * UiEffectObserver has been provided.
 */
public final class NoUiEffectObserver implements Function0<Unit> {


    @Override
    public Unit invoke() {
        // This throws on every call and never returns, so any call here means this default
        // observer was never replaced.
        throw new IllegalStateException("No UiEffectObserver provided");
    }


}
