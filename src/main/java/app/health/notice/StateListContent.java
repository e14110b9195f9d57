/*
 * Recomposition lambda that replays RunningDalbeFenKt.HeartRateTip with the captured icon, title,
 * subtitle, items, footer and modifier. The constructor's changed argument is not stored, and
 * invoke ignores changedObject. Every replay passes updateChangedFlags(9), whatever mask the
 * caller supplies.
 */
package app.health.notice;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StateListContent implements Function2 {
    public final Painter icon;
    public final String title;
    public final String subtitle;
    public final List items;
    public final String footer;
    public final Modifier modifier;

    public StateListContent(Painter icon, String title, String subtitle, List items, String footer, Modifier modifier, int changed) {
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.footer = footer;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Arguments go in the constructor's order, followed by the composer and the fixed flags.
        RunningDalbeFenKt.HeartRateTip(icon, this.title, this.subtitle, items, footer, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(9));
        return Unit.INSTANCE;
    }
}
