/*
 * Holds every argument for AppComponent.ModifierContent and replays them on each invoke, adding
 * the Composer and the converted flags at the end. All fields are final, so repeated invocations
 * pass identical captured values; only the Composer argument can change between calls.
 */
package app.ui.compose10;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWithModifier implements Function2 {
    public final Modifier modifier;
    public final int style;
    public final boolean enabled;
    public final boolean selected;
    public final List items;
    public final boolean expanded;
    public final float minValue;
    public final boolean active;
    public final float threshold;
    public final long duration;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Function1 onChangeListener;
    public final int flags;

    /**
     * The parameter named onChange is stored in onSelect, and onChangeListener is a separate
     * Function1; keep these two apart when reordering arguments.
     */
    public ComposableWithModifier(Modifier modifier, int style, boolean enabled, boolean selected, List items, boolean expanded, float minValue, boolean active, float threshold, long duration, Function0 onClick, Function1 onChange, Function1 onChangeListener, int flags) {
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.items = items;
        this.expanded = expanded;
        this.minValue = minValue;
        this.active = active;
        this.threshold = threshold;
        this.duration = duration;
        this.onClick = onClick;
        this.onSelect = onChange;
        this.onChangeListener = onChangeListener;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // The cast throws ClassCastException if the caller passes anything but a Composer; the
        // second argument is unboxed and discarded.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Bit 0 is forced on: flags 8 becomes RecomposeScopeImplKt.updateChangedFlags(9).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        // Thirteen captured values go out in constructor order, followed by the composer and the
        // converted flags.
        AppComponent.ModifierContent(this.modifier, this.style, this.enabled, this.selected, this.items, this.expanded, this.minValue, this.active, this.threshold, this.duration, this.onClick, this.onSelect, this.onChangeListener, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
