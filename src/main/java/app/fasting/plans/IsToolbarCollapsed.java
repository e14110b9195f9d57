/*
 * Reports whether the Float from scrollState.a.i() is exactly 0.0f, and returns the result as a
 * Boolean on each call.
 */
package app.fasting.plans;

import kotlin.jvm.functions.Function0;

import me.onebone.toolbar.n_2;

public final class IsToolbarCollapsed
implements Function0 {
    public final n_2 scrollState;

    public IsToolbarCollapsed(n_2 scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        n_2 scrollState = this.scrollState;
        Float offset = scrollState.a.i();
        // The comparison unboxes the Float and tests exact equality. An offset of 0.0001f
        // therefore counts as not collapsed.
        boolean collapsed = offset == 0.0f;
        return collapsed;
    }
}
