package app.purchase.trial;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import app.navigation4.NavigationEvent;
import app.compose.scope.AnimatedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Calls Screen again with both captured animated values and the model.
 */
public final class ComposableContentBinding implements Function2 {
    public final AnimatedValue primaryItem;
    public final AnimatedValue secondaryItem;
    public final NavigationEvent model;

    public ComposableContentBinding(AnimatedValue primaryItem, AnimatedValue secondaryItem, NavigationEvent model, int flags) {
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.model = model;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // The value passed on is built from the constant 1 on every call, whatever int was given
        // at construction.
        int updateChangedFlags = r3_2.b(1);
        PurchasesWithReminderAndTrialScreenKt.Screen(this.primaryItem, this.secondaryItem, this.model, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
