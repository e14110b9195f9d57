/*
 * Keeps a CalorieTrackerViewState and a CalorieTrackerViewSource and, when invoked, renders
 * CalorieTrackerComposables.CalorieTrackerScreen with them and the Composer from the first
 * argument.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerComposables;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;
import com.jalvivo.obvibex.reduxcore.calories.CalorieTrackerViewSource;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ViewSourceLambda implements Function2 {

    public ViewSourceLambda(final CalorieTrackerViewState content, final CalorieTrackerViewSource source, final int dummyVal) {
        this.state = content;
        this.source = source;
    }

    @Override
    public final Unit invoke(final Object first, final Object second) {
        final CalorieTrackerViewState state = this.state;
        final CalorieTrackerViewSource source = this.source;
        // The flags come from the constant 1 on each call, rather than from invoke's second
        // argument.
        final int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        CalorieTrackerComposables.CalorieTrackerScreen(state, source, (Composer) first, flags);
        return Unit.INSTANCE;
    }

    public final CalorieTrackerViewState state;
    public final CalorieTrackerViewSource source;
}
