/*
 * Callback that runs one of two actions depending on index. Index 0 sets the captured MutableState
 * to false at once and then launches AwaitFeedbackSignal for the view state. Any other index
 * launches one coroutine per Animatable: WeightChartSecondZeroAnim for the first and
 * WeightChartSecondOneAnim for the second.
 */
package app.calorie.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import androidx.compose.animation.core.Animatable;

import weightchart.WeightChartSecondOneAnim;
import weightchart.WeightChartSecondZeroAnim;


/**
 * What destination and currentAnimation hold depends on index. Index 0 expects a MutableState and an
 * AiFeedbackViewState; any other index expects two Animatable values. A mismatch throws
 * ClassCastException.
 */
public final class MultiActionTask implements Function0 {

    // 0 closes and awaits the feedback signal, anything else starts both chart animations.
    public final int index;
    public final CoroutineScope scope;
    public final Object destination;
    public final Object currentAnimation;

    public MultiActionTask(CoroutineScope scope, Object destination, Object currentAnimation, int index) {
        this.index = index;
        this.scope = scope;
        this.destination = destination;
        this.currentAnimation = currentAnimation;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                final MutableState isLoading = (MutableState) destination;
                final AiFeedbackViewState viewState = (AiFeedbackViewState) currentAnimation;
                // Written before the launch so the state change is visible as soon as invoke
                // returns, while the coroutine may only start later on the scope's dispatcher.
                isLoading.setValue(Boolean.FALSE);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AwaitFeedbackSignal(viewState, null));
                return Unit.INSTANCE;
            }

            default: {
                final Animatable textAnimation = (Animatable) destination;
                final Animatable imageAnimation = (Animatable) currentAnimation;
                // Two separate launches make the animations independent concurrent coroutines.
                // Putting both in one coroutine would play them one after the other if each
                // suspends until it finishes.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeightChartSecondZeroAnim(textAnimation, null));
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WeightChartSecondOneAnim(imageAnimation, null));
                return Unit.INSTANCE;
            }
        }
    }
}
