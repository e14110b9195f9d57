/*
 * Function2 that redraws SettingRow.Content from four captured values: it reads its first argument
 * as the Composer, passes the state, enabled flag, sheet state and click callback in that order,
 * and returns Unit.
 */
package app.bracelets.findband;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import band.settings.SettingsState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final SettingsState state;
    public final SheetState colors;

    /**
     * Arguments arrive in a different order than they are forwarded; the constructor only maps
     * them to final fields, so each instance always redraws with the same values.
     */
    public ContentLambda(SettingsState state, boolean enabled, SheetState colors,
                         Function0 onClick, int unused) {
        this.state = state;
        this.enabled = enabled;
        this.colors = colors;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        // Flags come from updateChangedFlags applied to the fixed value 9 on every call.
        int changed = RecomposeScopeImplKt.updateChangedFlags(9);
        SettingRow.Content(this.state, this.enabled, this.colors, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
