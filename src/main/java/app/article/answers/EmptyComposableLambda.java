package app.article.answers;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable kotlin lambda without any parameters.
 **/
public final class EmptyComposableLambda implements Function2 {
    public EmptyComposableLambda() {
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Holds no state, so every call renders the same ElementSeparator with flags from
        // RecomposeScopeImplKt.updateChangedFlags(1).
        ElementSeparator.Render(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
