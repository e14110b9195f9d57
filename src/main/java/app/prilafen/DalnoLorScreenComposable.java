/*
 * Re-runs phaseDescription for one CyclePhaseItem with a captured enabled flag, modifier, and
 * click and long-click callbacks, each time Compose invokes it with a Composer and an Integer.
 */
package app.prilafen;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.dalnolor.ui.DalnoLorScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DalnoLorScreenComposable implements Function2 {
    /**
     * Holds the CyclePhaseItem passed to phaseDescription.
     */
    public final CyclePhaseItem state;
    public final boolean isEnabled;
    public final Modifier modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;

    /**
     * The last int parameter is ignored.
     */
    public DalnoLorScreenComposable(CyclePhaseItem cyclePhaseItem, boolean enabled, Modifier modifier, Function0 onClick, Function0 onLongClick, int i) {
        this.state = cyclePhaseItem;
        this.isEnabled = enabled;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The flags start from the fixed value 393 on every call; the Integer argument is unboxed
        // but not used.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(393);
        final CyclePhaseItem cyclePhaseItem = this.state;
        final boolean enabled = this.isEnabled;
        final Modifier modifier = this.modifier;
        final Function0 clickAction = this.onClick;
        final Function0 longClickAction = this.onLongClick;
        // The arguments keep the constructor's order: item, enabled, modifier, click, long click.
        DalnoLorScreenKt.phaseDescription(cyclePhaseItem, enabled, modifier, clickAction, longClickAction, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
