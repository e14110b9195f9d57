package chat.ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Has no state. Each call passes the constant 1 through RecomposeScopeImplKt.updateChangedFlags, so every invocation is identical.
 */
public final class EmptyLambda implements Function2 {
    public EmptyLambda() {
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer;
        composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        ChatComposables.emptyContent(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
