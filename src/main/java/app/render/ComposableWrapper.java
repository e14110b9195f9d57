package app.render;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final Modifier modifier;

    public final Function1 content;

    public final int flags;

    public ComposableWrapper(Modifier modifier, Function1 content, int flags) {
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).intValue();
        // The low bit of flags is forced on before the value goes through updateChangedFlags. The caller's
        // changed argument is read and then discarded.
        ModifierContent.render(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer, this.modifier, this.content);
        return Unit.INSTANCE;
    }
}
