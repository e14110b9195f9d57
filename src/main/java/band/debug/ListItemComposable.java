/*
 * Recomposition lambda that redraws ScenarioList from the captured String, List, Function1 and
 * Function0.
 */
package band.debug;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ListItemComposable implements Function2 {
    public final Function0 listItemLayout_trailing;
    public final String navArgs_buildPath;
    public final Function1 onToggleUnassigned;
    public final List view;

    /**
     * The trailing int is discarded, and the other arguments are kept in constructor order.
     */
    public ListItemComposable(String str, List list, Function1 function1, Function0 function0, int i) {
        this.navArgs_buildPath = str;
        this.view = list;
        this.onToggleUnassigned = function1;
        this.listItemLayout_trailing = function0;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Arguments reach ScenarioList in the order they were captured. The Integer from Compose
        // is ignored, and updateChangedFlags(1) is always passed instead.
        BandDebugScreenKt.ScenarioList(this.navArgs_buildPath, this.view, this.onToggleUnassigned, this.listItemLayout_trailing, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
