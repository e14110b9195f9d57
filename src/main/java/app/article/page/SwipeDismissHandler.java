/*
 * Handles drag events for a swipe-to-dismiss gesture. While a drag is active it stores the
 * converted drag amount in shared offset state. Once the remaining distance to the maximum falls
 * below half of it, it launches a PageScrollSuspend coroutine that receives the offset state, the
 * maximum, the trigger value and the dismiss callback. The private dismissLaunched flag limits
 * this to at most one launch per handler instance.
 */
package app.article.page;

import com.jalvivo.obvibex.cbt.screens.article.page.PageScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;


import app.ui.modifier.t0_2;

public final class SwipeDismissHandler implements Function2 {
    /**
     * The same state object is passed to PageScrollSuspend, so the coroutine sees the offset that
     * this handler writes.
     */
    public final MutableState $dismissOffset;
    public final androidx.compose.ui.unit.Density $density;
    public final float $dismissTrigger;
    public final float $maxOffset;
    public final t0_2 $onDismiss;
    public final CoroutineScope $scope;
    /**
     * Set once and never cleared in this class, so later drags on the same instance still update
     * the offset but launch nothing.
     */
    private boolean dismissLaunched;

    public SwipeDismissHandler(MutableState mutableState, androidx.compose.ui.unit.Density densityProvider, float dimensionResourceAsDp, CoroutineScope coroutineScope, float f, t0_2 onDismissClick) {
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
        // Events with dragging false change nothing, and the stored offset keeps its last value.
        if ((Boolean) dragging) {
            MutableState mutableState = this.$dismissOffset;
            // The threshold test below reads the state back, so it always uses the value written
            // on this line.
            mutableState.setValue(new d5.h_2(this.$density.t0(offset)));
            // Dragged past half of the maximum offset
            if (!this.dismissLaunched && d5.h_2.e(this.$maxOffset - ((d5.h_2) mutableState.getValue()).a, this.$maxOffset / 2) < 0) {
                this.dismissLaunched = true;
                MutableState launch = this.$dismissOffset;
                // Example: with a maximum of 100, an offset of 60 leaves 40, which is below 50, so
                // this launches. Further events past that point do not launch again.
                BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageScreenKt.PageScrollSuspend(launch, this.$maxOffset, this.$dismissTrigger, this.$onDismiss, null));
            }
        }
        return Unit.INSTANCE;
    }
}
