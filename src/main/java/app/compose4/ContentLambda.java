package app.compose4;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final BasicTextContextMenuProvider menuProvider;
    public final Function0 function0;

    public ContentLambda(BasicTextContextMenuProvider basicTextContextMenuProvider, Function0 function0, int changed) {
        this.menuProvider = basicTextContextMenuProvider;
        this.function0 = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(7);
        // The stored function0 is passed through unchanged on every invocation.
        this.menuProvider.renderMenu(this.function0, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
