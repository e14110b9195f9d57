package app.foodscore2;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;


/**
 * Top bar body for the Failure state.
 */
public final class ComposeStateLambda implements Function2 {
    public final FoodScoreState2.Failure state;
    public final CoroutineScope scope;

    public ComposeStateLambda(FoodScoreState2.Failure failure, CoroutineScope coroutineScope) {
        this.state = failure;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // Flags whose low two bits equal 2, such as 2 or 6, give false here. Then composer.skipToGroupEnd()
        // runs instead of FoodScoreTopBar, which otherwise gets a fixed 8.
        if (((num.intValue() & 3) != 2 || !composer.getSkipping())) {
            FoodScoreScreenKt.FoodScoreTopBar(this.state, this.scope, composer, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
