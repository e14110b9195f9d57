/*
 * Renders CalorieTrackerSearchOldScreenKt.ScanOptions with the captured modifier, cancel and
 * search callbacks and enabled flag. The stored changed value is adjusted on each invoke.
 */
package calorie.search.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.calorie.tracker.ui.search.CalorieTrackerSearchOldScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchBarContent implements Function2 {

    public final Function0 onCancel;

    public final Function0 onSearch;

    /**
     * Passed straight to ScanOptions; this class never reads it.
     */
    public final boolean enabled;

    public final Modifier modifier;

    public final int changed;

    /**
     * The parameter order is changed, modifier, onCancel, onSearch, enabled. This differs from
     * both the field order and the ScanOptions argument order, so call sites must follow this
     * signature.
     */
    public SearchBarContent(int changed, Modifier modifier, Function0 onCancel, Function0 onSearch, boolean enabled) {
        this.onCancel = onCancel;
        this.onSearch = onSearch;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The second argument must be a non-null Integer, since the cast and getClass throw
        // otherwise; its value is unused.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The low bit of changed is forced on before RecomposeScopeImplKt.updateChangedFlags, e.g. 6 becomes 7. ScanOptions takes
        // the flags first and the composer second.
        CalorieTrackerSearchOldScreenKt.ScanOptions(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, modifier, this.onCancel, this.onSearch, this.enabled);
        return Unit.INSTANCE;
    }
}
