/*
 * Captures fourteen display arguments and three int words, and on each invoke re-renders
 * AppComponent.ConfigContent through the supplied Composer. Nothing is mutated, so each call
 * forwards the same values. The three ints reach AppComponent.ConfigContent after the composer:
 * two are converted and one is passed raw.
 */
package app.ui.compose10;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui.callbacks3.ColorPalette;

public final class ConfigComposable implements Function2 {
    public final Modifier modifier;
    public final int style;
    public final boolean enabled;
    public final boolean selected;
    public final List items;
    public final boolean expanded;
    public final float scale;
    public final boolean visible;
    public final boolean checked;
    public final boolean dismissible;
    public final long duration;
    public final boolean loading;
    public final boolean clickable;
    public final ColorPalette colors;
    /**
     * Together with count and index, these three ints are the last constructor parameters, and
     * they keep the same order in the AppComponent.ConfigContent call.
     */
    public final int flags;
    public final int count;
    public final int index;

    /**
     * Parameters map one to one onto same-named fields; the fourteen non-int values are forwarded
     * untouched and in this order.
     */
    public ConfigComposable(Modifier modifier, int style, boolean enabled, boolean selected, List items, boolean expanded, float scale, boolean visible, boolean checked, boolean dismissible, long duration, boolean loading, boolean clickable, ColorPalette colors, int flags, int count, int index) {
        this.modifier = modifier;
        this.style = style;
        this.enabled = enabled;
        this.selected = selected;
        this.items = items;
        this.expanded = expanded;
        this.scale = scale;
        this.visible = visible;
        this.checked = checked;
        this.dismissible = dismissible;
        this.duration = duration;
        this.loading = loading;
        this.clickable = clickable;
        this.colors = colors;
        this.flags = flags;
        this.count = count;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Any first argument other than a Composer makes this cast throw. The Integer argument is
        // unboxed and discarded, so it never affects the flags passed on.
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        // Only flags gets bit 0 forced on; count is converted unchanged, so flags 2 gives
        // RecomposeScopeImplKt.updateChangedFlags(3), count 2 gives RecomposeScopeImplKt.updateChangedFlags(2).
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.count);
        // index is passed raw, not through RecomposeScopeImplKt.updateChangedFlags, and goes last after both converted values.
        AppComponent.ConfigContent(this.modifier, this.style, this.enabled, this.selected, this.items, this.expanded, this.scale, this.visible, this.checked, this.dismissible, this.duration, this.loading, this.clickable, this.colors, composer, changedFlags, changedFlags2, this.index);
        return Unit.INSTANCE;
    }
}
