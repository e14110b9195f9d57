package app.lazylayout;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;


import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableDelegate implements Function2 {
    public final ComposableLambda content;

    public ComposableDelegate(ComposableLambda composableLambda, int i) {
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // The call's own flags are ignored; a fixed RecomposeScopeImplKt.updateChangedFlags(7) is always passed. The second
        // argument must be a non-null Integer.
        CloseClickHandler.render(this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
