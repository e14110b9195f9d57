/*
 * Renders CalorieTrackerSearchOldScreenKt.LoggingList with the captured item list, its two item
 * callbacks and modifier. Each invoke takes the Composer from its first argument. The list
 * reference is kept as given, so changes made to that list elsewhere show up on later invokes.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchOldScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultsListContent implements Function2 {

    /**
     * Raw List, so element types are not checked here; LoggingList receives it unchanged.
     */
    public final List items;

    public final Function1 onItemClick;

    public final Function1 onItemAction;

    public final Modifier modifier;

    public ResultsListContent(List items, Function1 onItemClick, Function1 onItemAction, Modifier modifier, int i) {
        this.items = items;
        this.onItemClick = onItemClick;
        this.onItemAction = onItemAction;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The Integer second argument is only checked for null and type and is otherwise ignored.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The flag value given to RecomposeScopeImplKt.updateChangedFlags is always the constant 1 here.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        CalorieTrackerSearchOldScreenKt.LoggingList(this.items, this.onItemClick, this.onItemAction, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
