/*
 * Click callback that starts a BannerDismissEffect inside the captured scope, giving it the loaded
 * view state and a visibility state holder.
 */
package app.calorie.lambdas;

import com.jalvivo.obvibex.calorie.tracker.ui.BannerDismissEffect;
import com.jalvivo.obvibex.calorie.tracker.ui.CalorieTrackerViewState;

import androidx.compose.runtime.MutableState;

import coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MealActionContent implements Function0 {

    public final CoroutineScope scope;

    public final CalorieTrackerViewState.Loaded state;

    /**
     * The mutable state is handed to the effect as it is, together with the loaded state, so both
     * refer to the same holder the caller supplied.
     */
    public final MutableState visible;

    public MealActionContent(CalorieTrackerViewState.Loaded loaded, CoroutineScope coroutineScope, MutableState visibleState) {
        this.scope = coroutineScope;
        this.state = loaded;
        this.visible = visibleState;
    }

    @Override
    public final Object invoke() {
        // Each click builds a fresh effect and passes it to CoroutineBuilders.launch; invoke
        // returns Unit without waiting on it.
        BannerDismissEffect bannerDismissEffect = new BannerDismissEffect(this.state, this.visible, null);
        CoroutineBuilders.launch(this.scope, null, null, bannerDismissEffect, 3);
        return Unit.INSTANCE;
    }
}
