/*
 * Compose callback that redraws the FeedbackOptions list for one question, passing the options
 * list, the current answer and the change handler captured at construction. The Composer comes
 * from the caller, and a fixed flag value replaces the incoming flags.
 */
package app.calorie.feedback;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedbackListLambda implements Function2 {

    public final int question;
    public final List options;
    /**
     * Kept boxed so that null can be held, which an int field could not carry.
     */
    public final Integer currentAnswer;
    /**
     * This class never calls the handler itself; it only hands it on.
     */
    public final Function1 onChanged;

    public FeedbackListLambda(int question, List options, Integer currentAnswer, Function1 onChanged, int changed) {
        this.question = question;
        this.options = options;
        this.currentAnswer = currentAnswer;
        this.onChanged = onChanged;
    }

    @Override
    public final Object invoke(final Object composer, final Object flags) {
        // Arguments go in the captured order. currentAnswer is a boxed Integer and can be null; it reaches
        // FeedbackOptions as is.
        CalorieTrackerAiFeedbackScreenKt.FeedbackOptions(
                this.question,
                this.options,
                this.currentAnswer,
                this.onChanged,
                (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(3073)
        );
        return Unit.INSTANCE;
    }
}
