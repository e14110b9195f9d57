package app.fasting.plans;

import androidx.compose.runtime.Composer;

import app.compose.scope.AnimatedValue;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Calls FastingPlansKt.FastingPlansContent again with the captured state and three callbacks
 */
public final class ScreenContent
implements Function2 {
    public final AnimatedValue $state;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final Function1 onValueChange;

    /**
     * The changed argument is not stored; the call below always passes r3_2.b(1)
     */
    public ScreenContent(AnimatedValue state, Function1 onSelect, Function0 onAction, Function1 onValueChange, int changed) {
        this.$state = state;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onValueChange = onValueChange;
    }

    /**
     * Callbacks are passed in select, action, value-change order, matching the callee's parameters
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        ((Number)changedArg).intValue();
        int changed = r3_2.b(1);
        AnimatedValue state = this.$state;
        Function1 onSelect = this.onSelect;
        Function0 onAction = this.onAction;
        Function1 onValueChange = this.onValueChange;
        FastingPlansKt.FastingPlansContent(state, onSelect, onAction, onValueChange, composer, changed);
        return Unit.INSTANCE;
    }
}
