package app.sleep.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Keeps a label, a progress value and an int for one DishImage call.
 */
public final class LabelContent implements Function2 {
    public final String label;
    public final float progress;
    public final int textStyle;

    public LabelContent(String string, float f11, int n11) {
        this.label = string;
        this.progress = f11;
        this.textStyle = n11;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // The stored int is ORed with 1 before it is passed on. For example, 6 becomes RecomposeScopeImplKt.updateChangedFlags(7).
        // The caller's int is not used.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.textStyle | 1);
        DishComposablesKt.DishImage(this.label, this.progress, composer, changed);
        return Unit.INSTANCE;
    }
}
