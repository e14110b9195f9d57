package app.article.page;

import com.jalvivo.obvibex.cbt.screens.article.page.PageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ng2.m0_2;

import app.compose.scope.v1_2;

import app.ui.modifier.t0_2;

public final class SwipeDismissHandler implements Function2 {
    public final v1_2 $dismissOffset;
    public final d5.e_2 $density;
    public final float $dismissTrigger;
    public final float $maxOffset;
    public final t0_2 $onDismiss;
    public final m0_2 $scope;

    /**
     * dimensionResourceAsDp becomes the maximum offset and f becomes the dismiss trigger. Keep
     * this order at call sites.
     */
    public SwipeDismissHandler(v1_2 mutableState, d5.e_2 densityProvider, float dimensionResourceAsDp, m0_2 coroutineScope, float f, t0_2 onDismissClick) {
        this.$dismissOffset = mutableState;
        this.$density = densityProvider;
        this.$maxOffset = dimensionResourceAsDp;
        this.$scope = coroutineScope;
        this.$dismissTrigger = f;
        this.$onDismiss = onDismissClick;
    }

    @Override
    public final Object invoke(Object dragAmount, Object dragging) {
        float offset = (Float) dragAmount;
        // Drag events with dragging false leave the offset untouched.
        if ((Boolean) dragging) {
            v1_2 mutableState = this.$dismissOffset;
            // The raw drag amount is converted with the captured density before it is stored.
            mutableState.setValue(new d5.h_2(this.$density.t0(offset)));
            // Dragged past half of the maximum offset
            if (d5.h_2.e(this.$maxOffset - ((d5.h_2) mutableState.getValue()).a, this.$maxOffset / 2) < 0) {
                v1_2 launch = this.$dismissOffset;
                // Example: with a maximum of 100, an offset of 60 leaves 40, which is below 50, so
                // this launches. Every further event past that point launches again.
                ng2.g_2.c(this.$scope, null, null, new PageScreenKt.PageScrollSuspend(launch, this.$maxOffset, this.$dismissTrigger, this.$onDismiss, null), 3);
            }
        }
        return Unit.a;
    }
}
