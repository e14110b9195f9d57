/*
 * Compose callback that redraws one CheckableOption with the title, enabled flag and click handler
 * captured at construction.
 */
package app.calorie.feedback;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonLambda implements Function2 {

    public final String title;
    public final boolean enabled;
    public final Function0 onClick;

    public ActionButtonLambda(String title, boolean enabled, Function0 onClick, int changed) {
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        // The incoming flags argument is ignored and a fixed value goes through updateChangedFlags
        // instead. The Composer argument must be a Composer or the cast throws.
        CalorieTrackerAiFeedbackScreenKt.CheckableOption(
                this.title,
                this.enabled,
                this.onClick,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
        );
        return Unit.INSTANCE;
    }
}
