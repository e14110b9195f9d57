/*
 * Compose callback that redraws CalorieTrackerAiFeedbackScreen for one fixed AiFeedbackViewState
 * captured at construction. FeedbackContentLambda's fragment path instead reads the latest state
 * from a flow.
 */
package app.calorie.feedback;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {

    public final AiFeedbackViewState viewState;

    public ScreenLambda(AiFeedbackViewState viewState, int changed) {
        this.viewState = viewState;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        // Incoming flags are ignored in favour of a fixed value.
        CalorieTrackerAiFeedbackScreenKt.CalorieTrackerAiFeedbackScreen(
                this.viewState,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(9)
        );
        return Unit.INSTANCE;
    }
}
