package app.foodscore2;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import coroutines.CoroutineScope;

/**
 * Composable callback that draws FoodScoreProgress for a Loading state; the constructor's int is
 * ignored.
 */
public final class SectionContentLambda implements Function2 {
    public final FoodScoreState2.Loading state;
    public final CoroutineScope scope;

    public SectionContentLambda(FoodScoreState2.Loading loading, CoroutineScope coroutineScope, int i) {
        this.state = loading;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // num is cast but never read; the flags passed are always r3_2.b(9).
        FoodScoreScreenKt.FoodScoreProgress(this.state, this.scope, composer, r3_2.b(9));
        return Unit.a;
    }
}
