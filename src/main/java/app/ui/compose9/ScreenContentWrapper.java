/*
 * Composable lambda that replays PickerField.PickerRow with the ten values captured at
 * construction. The trailing int is dropped, and every render uses one fixed flag constant instead
 * of the caller's value.
 */
package app.ui.compose9;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentWrapper implements Function2 {
    public final Modifier modifier;

    public final String title;

    public final boolean enabled;

    public final String subtitle;

    public final Function1 onValueChange;

    public final Function0 onClick;

    public final List items;

    public final List chips;

    public final Function1 onSelect;

    public final String label;

    /**
     * Stored and forwarded in PickerRow's positional order. title, subtitle and label are all
     * Strings, and items and chips are both Lists, so swapping any such pair compiles yet shows
     * the wrong text or data.
     */
    public ScreenContentWrapper(Modifier modifier, String title, boolean enabled, String subtitle, Function1 onValueChange, Function0 onClick, List items, List chips, Function1 onSelect, String label, int i) {
        this.modifier = modifier;
        this.title = title;
        this.enabled = enabled;
        this.subtitle = subtitle;
        this.onValueChange = onValueChange;
        this.onClick = onClick;
        this.items = items;
        this.chips = chips;
        this.onSelect = onSelect;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        // The incoming changed value is not used; the last argument always comes from RecomposeScopeImplKt.updateChangedFlags with
        // the same constant.
        int i = RecomposeScopeImplKt.updateChangedFlags(196609);
        PickerField.PickerRow(this.modifier, this.title, this.enabled, this.subtitle, this.onValueChange, this.onClick, this.items, this.chips, this.onSelect, this.label, composer, i);
        return Unit.INSTANCE;
    }
}
