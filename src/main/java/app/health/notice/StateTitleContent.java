package app.health.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Lambda that re-runs TipRow with the captured icon, title, subtitle and modifier. The changed
 * argument is not kept, and the call always passes RecomposeScopeImplKt.updateChangedFlags(9).
 */
public final class StateTitleContent implements Function2 {
    public final Painter icon;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;

    public StateTitleContent(Painter icon, String title, String subtitle, Modifier modifier, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        RunningDalbeFenKt.TipRow(icon, this.title, this.subtitle, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
