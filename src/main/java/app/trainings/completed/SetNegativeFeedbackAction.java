/*
 * Callback that writes WorkoutFeedback.Negative into the held Compose MutableState; calling it
 * again writes the same value again.
 */
package app.trainings.completed;

import androidx.compose.runtime.MutableState;

import com.jalvivo.obvibex.domaintrainings.models.WorkoutFeedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetNegativeFeedbackAction implements Function0<Unit> {
    public final MutableState feedbackState;

    public SetNegativeFeedbackAction(MutableState mutableState) {
        this.feedbackState = mutableState;
    }

    @Override
    public final Unit invoke() {
        // Replaces whatever value was there before, including a positive choice.
        this.feedbackState.setValue(WorkoutFeedback.Negative);
        return Unit.INSTANCE;
    }
}
