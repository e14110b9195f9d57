/*
 * A no-argument callback whose work depends on kind. Kind 0 launches a coroutine in the target
 * CoroutineScope that runs FoodScoreScreenEffect with the FoodScoreState2 held in argument. Any
 * other kind passes argument, cast to Poll, to the target PollView's L1. Both branches return
 * kotlin.Unit.
 */
package app.foodscore2;

import io.getstream.chat.android.models.Poll;
import io.getstream.chat.android.ui.feature.messages.list.adapter.view.internal.PollView;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;


public final class ActionLambda implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionLambda(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                FoodScoreState2 state = (FoodScoreState2) this.argument;
                // EmptyCoroutineContext adds nothing to the scope's context, and
                // CoroutineStart.DEFAULT schedules the effect at once; invoke returns without
                // waiting for it.
                BuildersKt.launch((CoroutineScope) this.target, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FoodScoreScreenKt.FoodScoreScreenEffect(state, null));
                return kotlin.Unit.INSTANCE;
            default:
                ((PollView) this.target).L1.invoke((Poll) this.argument);
                return kotlin.Unit.INSTANCE;
        }
    }
}
