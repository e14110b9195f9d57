/*
 * Maps a tab index to a callback: 0 runs the plan callback, 1 runs the favorites callback, and any
 * other Integer throws IllegalArgumentException without running either.
 */
package app.galnedex;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TabSelectionHandler implements Function1 {
    public final Function0 $onPlanTab;
    public final Function0 $onFavoritesTab;

    public TabSelectionHandler(Function0 onPlanTab, Function0 onFavoritesTab) {
        this.$onPlanTab = onPlanTab;
        this.$onFavoritesTab = onFavoritesTab;
    }

    @Override  // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A null argument throws NullPointerException at unboxing, before any callback runs.
        int intValue = (Integer) obj;
        if (intValue == 0) {
            this.$onPlanTab.invoke();
        } else if (intValue == 1) {
            this.$onFavoritesTab.invoke();
        } else {
            throw new IllegalArgumentException("Max 2 tabs");
        }
        return kotlin.Unit.INSTANCE;
    }
}
