/*
 * Restart lambda shared by two composables and chosen by kind, with first, second and third cast
 * differently in each branch. A nonzero kind renders a
 * PlanRestartConfirmationModalViewState.Loaded with two callbacks through
 * PlanRestartConfirmationModalScreenKt.content. Kind 0 renders a Message, Modifier and
 * DateFormatType through CalorieTrackerMiddlewareImpl.renderDate. A wrong payload type throws
 * ClassCastException.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import io.getstream.chat.android.compose.state.DateFormatType;
import io.getstream.chat.android.models.Message;

import app.restart.modal.PlanRestartConfirmationModalScreenKt;
import app.restart.modal.PlanRestartConfirmationModalViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MultiComposable implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes from the last constructor argument, and the fourth int is not stored.
     */
    public MultiComposable(Object object, Object object2, Object object3, int n, int n2) {
        this.kind = n2;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        if (this.kind != 0) {
            PlanRestartConfirmationModalViewState.Loaded loaded = (PlanRestartConfirmationModalViewState.Loaded)this.first;
            Function0 function0 = (Function0)this.second;
            Function0 function02 = (Function0)this.third;
            Composer composer = (Composer)object;
            ((Integer)object2).intValue();
            // The modal branch adjusts the fixed value 9 and the date branch the fixed value 1, so
            // neither branch depends on the Integer argument or a stored mask.
            int n = RecomposeScopeImplKt.updateChangedFlags(9);
            PlanRestartConfirmationModalScreenKt.content(loaded, function0, function02, composer, n);
            return Unit.INSTANCE;
        }
        Message message = (Message)this.first;
        Modifier modifier = (Modifier)this.second;
        DateFormatType dateFormatType = (DateFormatType)this.third;
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        int n2 = RecomposeScopeImplKt.updateChangedFlags(1);
        CalorieTrackerMiddlewareImpl.renderDate(message, modifier, dateFormatType, composer, n2);
        return Unit.INSTANCE;
    }
}
