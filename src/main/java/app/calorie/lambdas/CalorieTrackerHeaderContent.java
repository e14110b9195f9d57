/*
 * Function2 adapter that renders CalorieTrackerSkeleton with the stored modifier.
 */
package app.calorie.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerContentKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CalorieTrackerHeaderContent implements Function2 {

    public final Modifier modifier;

    public CalorieTrackerHeaderContent(Modifier modifier, int unused) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike most adapters here, the changed value comes from the constant 7; the first
        // argument must be a Composer or the cast throws.
        CalorieTrackerContentKt.CalorieTrackerSkeleton(this.modifier, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
