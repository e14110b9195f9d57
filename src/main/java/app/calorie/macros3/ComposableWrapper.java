package app.calorie.macros3;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper implements Function2 {
    public final Function0 $sync;
    public final Function0 $dismiss;
    public final int $$changed;
    public final int $textRes;
    public final int $$default;

    /**
     * i5 is accepted but not stored.
     */
    public ComposableWrapper(Function0 function0, Function0 function02, int i2, int i3, int i4, int i5) {
        this.$sync = function0;
        this.$dismiss = function02;
        this.$$changed = i2;
        this.$textRes = i3;
        this.$$default = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer snapshot = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored $$changed is passed as an ordinary argument, while obj2 is ignored apart from
        // a null check and RecomposeScopeImplKt.updateChangedFlags(1) is passed instead.
        MacrosEditScreenKt.DiscardChangesDialog(this.$sync, this.$dismiss, this.$$changed, this.$textRes, this.$$default, snapshot, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
