/*
 * Chooses by kind which effect to launch in the captured scope: ActionsMenuClickEffect for kind 0
 * with a CalorieTrackerViewState, or FoodScoreTopBarInfoEffect for any other kind with a
 * FoodScoreState2.
 */
package app.calorie.lambdas;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import app.foodscore2.FoodScoreState2;
import app.foodscore2.FoodScoreTopBarInfoEffect;

import com.jalvivo.obvibex.calorie.tracker.ui.ActionsMenuClickEffect;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchViewAction implements Function0<Unit> {

    /**
     * Nothing checks data against codeVal here, so a wrong pairing shows up as ClassCastException
     * on the first invoke.
     */
    public LaunchViewAction(final int codeVal, final Object data, final CoroutineScope coroutineScope) {
        this.kind = codeVal;
        this.launcher = coroutineScope;
        this.source = data;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                final ActionsMenuClickEffect block1 = new ActionsMenuClickEffect((CalorieTrackerViewState) this.source, null);
                // Both launches use an empty extra context and the default start, so invoke
                // returns as soon as the job is scheduled.
                BuildersKt.launch(this.launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block1);
                break;
            default:
                final FoodScoreTopBarInfoEffect effect = new FoodScoreTopBarInfoEffect(
                        (FoodScoreState2) this.source,
                        null);
                BuildersKt.launch(this.launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                break;
        }
        return Unit.INSTANCE;
    }

    public final CoroutineScope launcher;
    public final Object source;
    public final int kind;
}
