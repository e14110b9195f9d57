package ui.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentInvoker implements Function2 {
    public final CaloriesDependencies content;
    public final int changed;

    public ContentInvoker(CaloriesDependencies content, int changed) {
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is OR-ed into the stored flags before RecomposeScopeImplKt.updateChangedFlags. The composer's own int argument is
        // only unboxed, so null throws NullPointerException.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(1 | this.changed);
        BandEvent.render(this.content, composer, $changed);
        return Unit.INSTANCE;
    }
}
