package app.carousel;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Captures the modifier, title and selection state for a repeated CaltaTixImage call.
 */
public final class ButtonLambda implements Function2 {
    public final boolean $isSelected;
    public final Modifier $modifier;
    public final String $title;

    public ButtonLambda(int changed, Modifier modifier, String title, boolean isSelected) {
        this.$title = title;
        this.$isSelected = isSelected;
        this.$modifier = modifier;
    }

    /**
     * Passes the constant RecomposeScopeImplKt.updateChangedFlags(1) as the flags. p1 must be a Composer or the cast throws.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        CaltaTixComposables.CaltaTixImage(RecomposeScopeImplKt.updateChangedFlags(1), composer, this.$modifier, this.$title, this.$isSelected);
        return Unit.INSTANCE;
    }
}
