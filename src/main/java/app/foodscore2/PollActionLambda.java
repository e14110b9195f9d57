/*
 * A no-argument callback that switches on kind. Kind 0 launches FoodScoreFailureEffect in the
 * target CoroutineScope for the FoodScoreState2.Failure held in argument. Any other kind passes
 * argument, cast to Poll, to the target PollView's M1. ActionLambda has the same shape but calls
 * FoodScoreScreenEffect and L1 instead.
 */
package app.foodscore2;

import io.getstream.chat.android.models.Poll;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.PollView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;


public final class PollActionLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PollActionLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FoodScoreState2.Failure state = (FoodScoreState2.Failure) this.argument;
                BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FoodScoreScreenKt.FoodScoreFailureEffect(state, null));
                return kotlin.Unit.INSTANCE;
            default:
                ((PollView) this.target).M1.invoke((Poll) this.argument);
                return kotlin.Unit.INSTANCE;
        }
    }
}
