package app.calorie.feedback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.g_2;
import ng2.m0_2;

import app.events.c_2;

import weightchart.WeightChartSecondOneAnim;
import weightchart.WeightChartSecondZeroAnim;

import app.compose.scope.v1_2;

/**
 * What destination and currentAnimation hold depends on index. Index 0 expects a v1_2 and an
 * AiFeedbackViewState; any other index expects two c_2 values. A mismatch throws
 * ClassCastException.
 */
public final class MultiActionTask implements Function0 {

    // 0 closes and awaits the feedback signal, anything else starts both chart animations.
    public final int index;
    public final m0_2 scope;
    public final Object destination;
    public final Object currentAnimation;

    public MultiActionTask(m0_2 scope, Object destination, Object currentAnimation, int index) {
        this.index = index;
        this.scope = scope;
        this.destination = destination;
        this.currentAnimation = currentAnimation;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                final v1_2 isLoading = (v1_2) destination;
                final AiFeedbackViewState viewState = (AiFeedbackViewState) currentAnimation;
                // Cleared before the launch call, so the flag already reads false when
                // AwaitFeedbackSignal is created.
                isLoading.setValue(Boolean.FALSE);
                g_2.c(
                        this.scope,
                        null,
                        null,
                        new AwaitFeedbackSignal(viewState, null),
                        3
                );
                return Unit.INSTANCE;
            }

            default: {
                final c_2 textAnimation = (c_2) destination;
                final c_2 imageAnimation = (c_2) currentAnimation;
                // Two separate launch calls, one per animation, in this order: zero first, then
                // one.
                g_2.c(
                        this.scope,
                        null,
                        null,
                        new WeightChartSecondZeroAnim(textAnimation, null),
                        3
                );
                g_2.c(
                        this.scope,
                        null,
                        null,
                        new WeightChartSecondOneAnim(imageAnimation, null),
                        3
                );
                return Unit.INSTANCE;
            }
        }
    }
}
