/*
 * Holds the arguments of a button card so it can be drawn later as a composable lambda. On invoke,
 * it passes the stored title, subtitle, label, description, enabled flag, click callback and
 * modifier to CuisineTypeUiState.buttonCard, together with the Composer it receives.
 */
package app.fasting.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final String $description;
    public final boolean $enabled;
    public final String $label;
    public final Modifier $modifier;
    public final Function0<Unit> $onButtonClick;
    public final String $subtitle;

    public final String $title;

    public ButtonContent(String str, String str2, String str3, String str4, boolean z, Function0 function0, Modifier modifier, int i) {
        this.$title = str;
        this.$subtitle = str2;
        this.$label = str3;
        this.$description = str4;
        this.$enabled = z;
        this.$onButtonClick = function0;
        this.$modifier = (Modifier) modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second a Number, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The integer from the caller only goes through the Number cast. The flags handed on are
        // always updateChangedFlags(1).
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        CuisineTypeUiState.buttonCard(this.$title, this.$subtitle, this.$label, this.$description, this.$enabled, this.$onButtonClick, this.$modifier, composer, changed);
        return kotlin.Unit.INSTANCE;
    }
}
