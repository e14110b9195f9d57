/*
 * A no-argument callback that launches a new ProteinIntakeCoroutine for the captured Loaded state
 * in the captured scope each time it runs, and returns Unit without waiting. Repeated calls start
 * independent coroutines.
 */
package app.foodscore2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;


public final class ScopedLaunchLambda implements Function0 {
    public final CoroutineScope scope;
    public final FoodScoreState2.Loaded state;

    /**
     * The constructor takes the state first and the scope second, the reverse of the field order.
     */
    public ScopedLaunchLambda(FoodScoreState2.Loaded loaded, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.state = loaded;
    }

    @Override
    public final Object invoke() {
        CoroutineScope coroutineScope = this.scope;
        ProteinIntakeCoroutine coroutine = new ProteinIntakeCoroutine(this.state, null);
        int i = 3;
        BuildersKt.launch(
                coroutineScope,
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                coroutine);
        return kotlin.Unit.INSTANCE;
    }
}
