/*
 * Callback whose variant picks which coroutine to launch in the captured scope. Variant 0 starts
 * LanguageLoadCoroutine for a band-language view state, and any other value starts
 * ChangePreferencesClickedInvoker for a training-recommendation view state. The launch is not
 * awaited, and invoke returns Unit at once.
 */
package app.ui.callbacks2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.band.debug.BandLanguageViewState;
import app.training.recommendation.ChangePreferencesClickedInvoker;
import app.training.recommendation.TrainingRecommendationInfoViewState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchScopeAction implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    /**
     * Must be a BandLanguageViewState for variant 0 and a TrainingRecommendationInfoViewState
     * otherwise, or invoke throws ClassCastException before launching.
     */
    public final Object target;

    /**
     * Parameters arrive as variant, target, scope, which differs from the field order.
     */
    public LaunchScopeAction(int variant, Object target, CoroutineScope scope) {
        this.variant = variant;
        this.scope = scope;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        CoroutineScope coroutineScope = this.scope;
        Object state = this.target;
        switch (i) {
            case 0:
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LanguageLoadCoroutine((BandLanguageViewState) state, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ChangePreferencesClickedInvoker((TrainingRecommendationInfoViewState) state, null));
                return Unit.INSTANCE;
        }
    }
}
