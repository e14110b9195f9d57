/*
 * Composable callback chosen by kind. Kind 0 shows a HistoryDataType's constant name through
 * plainText, and every other kind reruns FitnessWorkoutScreenRest for a captured rest step.
 */
package app.ui.compose6;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;

import app.screens.workout.WorkoutStep;
import app.workout.ui.FitnessWorkoutScreenRestKt;
import com.jalvivo.obvibex.fitnesstracker.domain.model.data.HistoryDataType;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements Function2 {
    public final int kind;
    public final Object payload;

    public ComposableLambda2(HistoryDataType payload) {
        kind = 0;
        this.payload = payload;
    }

    public ComposableLambda2(WorkoutStep.Content.Rest payload, int unused) {
        kind = 1;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                int flags = (Integer) arg2;
                // plainText runs unless flags & 3 equals 2 and the composer may skip. For example,
                // flags of 2 with skipping on take the skipToGroupEnd branch, while flags of 0
                // always draw.
                if ((((flags & 3) != 2) || !composer.getSkipping())) {
                    PlainTextKt.plainText(((HistoryDataType) payload).name(), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                ((Integer) arg2).intValue();
                // The rest step is passed with changed flags of 1 run through updateChangedFlags;
                // the second argument must be a non-null Integer.
                FitnessWorkoutScreenRestKt.FitnessWorkoutScreenRest((WorkoutStep.Content.Rest) payload, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
