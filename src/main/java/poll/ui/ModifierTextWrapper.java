package poll.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierTextWrapper implements Function2 {
    public final Modifier modifier;
    public final String title;

    public ModifierTextWrapper(int i, Modifier modifier, String title) {
        this.modifier = modifier;
        this.title = title;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The argument order differs from the fields: the RecomposeScopeImplKt.updateChangedFlags(1) value and the composer come
        // before the modifier and the title.
        PollComposables.TopBar(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.modifier, this.title);
        return Unit.INSTANCE;
    }
}
