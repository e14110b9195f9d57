/*
 * Re-emits SearchSheetContent with the captured loaded view state, scope, collapsed and expanded
 * heights, expanded flag and state-change callback, using the Composer it is given. The changed
 * flags are the stored flags with the lowest bit set, passed through updateChangedFlags; the
 * incoming Integer is only checked for null.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchScreenKt;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SearchCardLambda implements Function2 {
    public final CalorieTrackerSearchViewState.Loaded viewState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final float collapsedHeight;
    public final float expandedHeight;
    public final boolean expanded;
    public final Function1 onStateChange;
    public final int flags;

    /**
     * The scope, two heights, expanded flag and callback are passed to SearchSheetContent exactly
     * as given; nothing is copied or checked here.
     */
    public SearchCardLambda(CalorieTrackerSearchViewState.Loaded viewState, kotlinx.coroutines.CoroutineScope scope, float collapsedHeight, float expandedHeight, boolean expanded, Function1 onStateChange, int flags) {
        this.viewState = viewState;
        this.scope = scope;
        this.collapsedHeight = collapsedHeight;
        this.expandedHeight = expandedHeight;
        this.expanded = expanded;
        this.onStateChange = onStateChange;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // A non-Composer argument throws ClassCastException; a null Integer throws
        // NullPointerException at getClass.
        Composer $composer = (Composer) p0;
        ((Integer) p1).getClass();
        // ORing with 1 sets the lowest bit and keeps the rest: flags 6 becomes 7, and flags 7
        // stays 7.
        final int $changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        CalorieTrackerSearchScreenKt.SearchSheetContent(
                viewState,
                scope,
                collapsedHeight,
                expandedHeight,
                expanded,
                onStateChange,
                $composer,
                $changed
        );
        return Unit.INSTANCE;
    }
}
