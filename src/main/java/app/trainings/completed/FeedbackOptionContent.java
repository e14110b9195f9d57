/*
 * Compose content lambda that draws one feedback button for a stored WorkoutFeedback option,
 * passing that option, its selection callback and the Composer to
 * WorkoutFeedbackDialogKt.feedbackButton, then returns Unit.
 */
package app.trainings.completed;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.domaintrainings.models.WorkoutFeedback;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FeedbackOptionContent implements Function2 {
    public final WorkoutFeedback feedback;
    /**
     * Forwarded to the button on every invoke; this class never calls it itself, and it receives
     * no arguments.
     */
    public final Function0<Unit> onSelected;

    public FeedbackOptionContent(WorkoutFeedback workoutFeedback, Function0 function0, int i11) {
        this.feedback = workoutFeedback;
        this.onSelected = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, otherwise the
        // casts or getClass() throw.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flags are only unboxed. The button always gets RecomposeScopeImplKt.updateChangedFlags(55), plus the stored
        // option and its callback.
        WorkoutFeedbackDialogKt.feedbackButton(this.feedback, this.onSelected, composer, RecomposeScopeImplKt.updateChangedFlags(55));
        return Unit.INSTANCE;
    }
}
