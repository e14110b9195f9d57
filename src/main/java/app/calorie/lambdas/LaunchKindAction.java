/*
 * Picks one of two coroutine bodies by an integer kind and launches it in the captured scope. Kind
 * 0 treats the stored object as CalorieTrackerViewState.Content and launches a
 * BannerThirdActionEffect. Every other kind treats it as ScreenState and launches a
 * ChallengesListScreenAwaitLambda.
 */
package app.calorie.lambdas;

import app.challenges4.ChallengesListScreenAwaitLambda;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.challenges4.ScreenState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import com.jalvivo.obvibex.calorie.tracker.ui.BannerThirdActionEffect;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LaunchKindAction implements Function0<Unit> {

    /**
     * codeVal and data must agree: kind 0 needs a Content and any other kind a ScreenState, or
     * invoke fails with ClassCastException.
     */
    public LaunchKindAction(final int codeVal, final Object data, final CoroutineScope coroutineScope) {
        this.kindVal = codeVal;
        this.launcher = coroutineScope;
        this.sourceValue = data;
    }

    @Override
    public final Unit invoke() {
        switch (this.kindVal) {
            case 0:
                final BannerThirdActionEffect effect = new BannerThirdActionEffect(
                        (CalorieTrackerViewState.Content) this.sourceValue,
                        null);
                return invoke0(effect);
            default:
                final ChallengesListScreenAwaitLambda lambda = new ChallengesListScreenAwaitLambda(
                        (ScreenState) this.sourceValue,
                        null);
                return invoke0(lambda);
        }
    }

    /**
     * Shared launch step for both branches: it uses an empty extra context and default start, and
     * returns Unit as soon as the job is scheduled.
     */
    private Unit invoke0(final Function2 block) {
        BuildersKt.launch(launcher, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        return Unit.INSTANCE;
    }

    public final int kindVal;
    public final CoroutineScope launcher;
    public final Object sourceValue;
}
