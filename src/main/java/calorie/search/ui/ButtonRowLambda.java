/*
 * Re-emits DiscardChangesDialog with the captured flag and two callbacks, using the Composer it is
 * given. It ignores the incoming flags.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieSearchContentKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonRowLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onPrimary;
    public final Function0 onSecondary;

    /**
     * The kClass argument is not stored and has no effect.
     */
    public ButtonRowLambda(boolean enabled, Function0 onPrimary, Function0 onSecondary, int kClass) {
        this.enabled = enabled;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be a Composer and the second an Integer; other types throw
        // ClassCastException, and a null Integer throws NullPointerException at getClass.
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // A fixed constant seeds the changed flags, so the Integer passed in never reaches the
        // dialog.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CalorieSearchContentKt.DiscardChangesDialog(
                enabled,
                onPrimary,
                onSecondary,
                $composer,
                $changed
        );
        return Unit.INSTANCE;
    }
}
