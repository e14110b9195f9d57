package app.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose lambda that renders GardeLiaSummary with the captured state, size and modifier. It
 * always returns Unit.
 */
public final class ThemeLambda implements Function2 {
    public final GardeLiaSummaryViewState theme;
    public final float size;
    public final Modifier modifier;

    public ThemeLambda(GardeLiaSummaryViewState theme, float size, Modifier modifier, int ignored) {
        this.theme = theme;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The changed flags passed on are RecomposeScopeImplKt.updateChangedFlags(385), not the caller's second argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(385);
        GardeLiaSummaryKtKt.GardeLiaSummary(this.theme, this.size, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
