package app.calorie.macros3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentComposable implements Function2 {
    public final MacrosEditState $state;

    /**
     * The int argument is dropped; only the state is kept.
     */
    public ContentComposable(MacrosEditState macrosEditState, int i2) {
        this.$state = macrosEditState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer snapshot = (Composer) obj;
        ((Integer) obj2).getClass();
        // obj2 is only checked for null and is otherwise ignored; RecomposeScopeImplKt.updateChangedFlags(1) is passed in its
        // place.
        MacrosEditScreenKt.MacrosEditScreen(this.$state, snapshot, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
