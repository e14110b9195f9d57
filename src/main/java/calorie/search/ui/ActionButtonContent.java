/*
 * Renders the empty-search-result view as a reusable composable lambda. invoke takes the Composer
 * from its first argument and calls CalorieSearchContentKt.EmptySearchResult with the captured
 * Empty state, modifier, click callback and adjusted changed flags. The four fields are set once
 * in the constructor, so every later invoke renders the same captured values with whatever
 * Composer it is given.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieSearchContentKt;
import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchViewState;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {

    public final CalorieTrackerSearchViewState.SearchResult.Empty state;

    public final Modifier modifier;

    public final Function0 onClick;

    public final int changed;

    public ActionButtonContent(CalorieTrackerSearchViewState.SearchResult.Empty emptyState, Modifier modifier, Function0 onClick, int changed) {
        this.state = emptyState;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be a non-null Integer, since the cast and getClass throw
        // otherwise. Its value is never read.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The low bit of changed is set before RecomposeScopeImplKt.updateChangedFlags, e.g. 0 becomes 1 and 3 stays 3.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        CalorieSearchContentKt.EmptySearchResult(this.state, modifier, this.onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
