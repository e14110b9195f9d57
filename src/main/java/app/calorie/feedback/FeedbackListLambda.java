package app.calorie.feedback;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedbackListLambda implements Function2 {

    public final int mainActivity;
    public final List position;
    public final Integer label;
    public final Function1 list;

    public FeedbackListLambda(int mainActivity, List position, Integer label, Function1 list, int changed) {
        this.mainActivity = mainActivity;
        this.position = position;
        this.label = label;
        this.list = list;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        // Arguments go in the captured order. label is a boxed Integer and can be null; it reaches
        // FeedbackOptions as is.
        CalorieTrackerAiFeedbackScreenKt.FeedbackOptions(
                this.mainActivity,
                this.position,
                this.label,
                this.list,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(3073)
        );
        return Unit.INSTANCE;
    }
}
