/*
 * Recomposes IntervalList as a restart lambda, using the captured item list, per-item content
 * lambda and click handler along with the composer it receives.
 */
package debugpanel.workerinterval2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ListContentLambda implements Function2 {
    /**
     * The list is held by reference, so a restarted call renders whatever the list contains at
     * that moment.
     */
    public final ArrayList items;
    public final Function3 itemContent;
    public final Function1 onItemClick;

    public ListContentLambda(ArrayList list, Function3 function3, Function1 function1, int i) {
        this.items = list;
        this.itemContent = function3;
        this.onItemClick = function1;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The captured changed flags are not forwarded; only the force bit is passed on.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        WorkerIntervalScreenKt.IntervalList(items, itemContent, onItemClick, composer, changed);
        return Unit.INSTANCE;
    }
}
