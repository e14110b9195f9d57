/*
 * A shared zero-argument callback whose variant selects one of two click actions, both run in the
 * held scope. Variant 0 launches DishDetailsLambda from a DishProps, a DishDetailsSource and a
 * String; any other variant first sets a MutableState to false and then launches
 * ShowAndSaveLimitationsEffect with a loaded limitations view state and a MultiSelectState.
 */
package mealplan.home;

import com.jalvivo.obvibex.reduxcore.mealplans.DishDetailsSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import app.mealplan2.DishProps;
import app.profile.limitations.LimitationsEffects.ShowAndSaveLimitationsEffect;
import app.profile.limitations.ViewState;
import app.ui.collection.MultiSelectState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ClickAction implements Function0 {
    // Picks which of the merged callbacks runs.
    public final int variant;
    public final CoroutineScope scope;
    /**
     * Meaning depends on variant: DishProps for 0, a MutableState of Boolean otherwise; second and
     * third likewise change type with the variant.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ClickAction(CoroutineScope scope, Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope;
        switch (this.variant) {
            case 0:
                coroutineScope = this.scope;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DishDetailsLambda((DishProps) this.first, (DishDetailsSource) this.second, (String) this.third, null));
                return Unit.INSTANCE;
            default:
                ((MutableState) this.first).setValue(Boolean.FALSE);
                coroutineScope = this.scope;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShowAndSaveLimitationsEffect((ViewState.Loaded) this.second, (MultiSelectState) this.third, null));
                return Unit.INSTANCE;
        }

    }
}
