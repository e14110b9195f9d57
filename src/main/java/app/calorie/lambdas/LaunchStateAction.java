/*
 * Launches one of two effects in the captured CoroutineScope, chosen by kind. Kind 0 launches
 * InfoButtonClickEffect with the stored object cast to CalorieTrackerViewState. Any other value
 * launches FoodScoreTopBarNavigationEffect with the object cast to FoodScoreState2.
 */
package app.calorie.lambdas;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import app.foodscore2.FoodScoreState2;
import app.foodscore2.FoodScoreTopBarNavigationEffect;

import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;
import com.jalvivo.obvibex.calorie.tracker.ui.InfoButtonClickEffect;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchStateAction implements Function0<Unit> {

    /**
     * The object in data has to match codeVal, because the cast happens only at invoke time and
     * throws ClassCastException on a mismatch.
     */
    public LaunchStateAction(final int codeVal, final Object data, final CoroutineScope coroutineScope) {
        this.kind = codeVal;
        this.launcher = coroutineScope;
        this.source = data;
    }

    @Override
    public final Unit invoke() {
        switch (this.kind) {
            case 0:
                final InfoButtonClickEffect block1 = new InfoButtonClickEffect((CalorieTrackerViewState) this.source, null);
                BuildersKt.launch(this.launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block1);
                break;
            default:
                final FoodScoreTopBarNavigationEffect effect = new FoodScoreTopBarNavigationEffect(
                        (FoodScoreState2) this.source,
                        null);
                BuildersKt.launch(this.launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, effect);
                break;
        }
        // Both branches fall through to here, so the result is Unit whichever effect was launched.
        return Unit.INSTANCE;
    }

    public final Object source;
    public final CoroutineScope launcher;
    public final int kind;
}
