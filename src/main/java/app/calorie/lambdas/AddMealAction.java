/*
 * Click callback that starts a BannerSecondActionEffect for the captured loaded view state inside
 * the captured coroutine scope.
 */
package app.calorie.lambdas;

import com.jalvivo.obvibex.calorie.tracker.ui.BannerSecondActionEffect;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddMealAction implements Function0 {

    public final CoroutineScope scope;

    public final CalorieTrackerViewState.Loaded state;

    public AddMealAction(CalorieTrackerViewState.Loaded loaded, CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
        this.state = loaded;
    }

    @Override
    public final Object invoke() {
        // Each click builds a fresh effect and passes it to CoroutineBuilders.launch with the
        // stored scope; invoke returns Unit without waiting on any result.
        BannerSecondActionEffect bannerSecondActionEffect = new BannerSecondActionEffect(this.state, null);
        CoroutineBuilders.launch(this.scope, null, null, bannerSecondActionEffect, 3);
        return Unit.INSTANCE;
    }
}
