package app.foodscore2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.CoroutineScope;

/**
 * Draws FoodScoreFailure for a Failure state and scope; the int argument is ignored.
 */
public final class StateTriggerLambda implements Function2 {
    public final FoodScoreState2.Failure state;
    public final CoroutineScope scope;

    public StateTriggerLambda(FoodScoreState2.Failure failure, CoroutineScope coroutineScope, int i) {
        this.state = failure;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // The flags are always r3_2.b(9), independent of num.
        FoodScoreScreenKt.FoodScoreFailure(this.state, this.scope, composer, r3_2.b(9));
        return Unit.a;
    }
}
