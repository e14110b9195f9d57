/*
 * Composable content hosted by the finish-meal-plan fragment. It collects the view model's state,
 * reads the afterPurchase argument, renders FinishMealPlanScreen with both, and then starts a
 * LaunchedEffect whose body is a remembered ClearAfterPurchaseArgument. If the composer reports no
 * changes and allows skipping, it skips the whole group.
 */
package app.mealplan.finish;

import android.os.BaseBundle;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.mealplan.screens.finish.FinishMealPlanFragment;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.SnapshotStateKt;

public final class FinishMealPlanContent implements Function2 {
    public final FinishMealPlanFragment fragment;

    public FinishMealPlanContent(FinishMealPlanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The group is skipped only when the low two bits of the flags equal 2 and the composer is
        // skipping. For example, flags 2 skip while skipping is allowed, and flags 3 always
        // recompose.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            FinishMealPlanFragment fragment = this.fragment;
            // collectAsState subscribes to the view model's state flow, so each new state triggers
            // recomposition with the latest value.
            FinishMealPlanViewState viewState = (FinishMealPlanViewState) SnapshotStateKt.collectAsState(((CancelDowngradeLambda) fragment.viewModel.getValue()).getStateFlow(), EmptyCoroutineContext.INSTANCE, composer, 0, 1).getValue();
            BaseBundle arguments = fragment.getArguments();
            boolean afterPurchase = false;
            // With no arguments bundle, afterPurchase stays false. A bundle without the key also
            // yields false, because getBoolean defaults to false.
            if (arguments != null) {
                afterPurchase = arguments.getBoolean("afterPurchase");
            }

            // The flag value 8 is passed as a fixed constant.
            FinishMealPlanScreenKt.FinishMealPlanScreen(viewState, afterPurchase, composer, 8);

            Unit unit = Unit.INSTANCE;
            // A new ClearAfterPurchaseArgument is stored only when the fragment changed or the
            // remembered value is Composer.Companion.getEmpty(); otherwise the stored one is reused across
            // recompositions.
            boolean changed = composer.changed(fragment);
            Object value = composer.rememberedValue();
            if (changed ||
                    value == Composer.Companion.getEmpty()
            ) {
                ClearAfterPurchaseArgument argument = new ClearAfterPurchaseArgument(fragment);
                composer.updateRememberedValue(argument);

                value = argument;
            }

            // The effect is keyed on Unit, so it starts once when entering composition and is not
            // restarted on recomposition, even when the remembered lambda is replaced.
            EffectsKt.LaunchedEffect(unit, (Function2) value, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
