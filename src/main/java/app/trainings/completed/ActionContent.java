/*
 * Compose content lambda that renders the workout feedback dialog, passing the stored onAction
 * callback and the given Composer to WorkoutFeedbackDialogKt.feedbackDialog, then returns Unit.
 */
package app.trainings.completed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {
    /**
     * Handed unchanged to the dialog on every invoke; this class never calls it itself.
     */
    public final Function1 onAction;

    public ActionContent(Function1 function1, int i11) {
        this.onAction = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a non-null Integer, otherwise the
        // casts or getClass() throw.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The incoming flags are only unboxed. The dialog always gets RecomposeScopeImplKt.updateChangedFlags(1) and the stored
        // callback.
        WorkoutFeedbackDialogKt.feedbackDialog(this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
