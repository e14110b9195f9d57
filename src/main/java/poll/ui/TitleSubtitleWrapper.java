/*
 * Replays TextWithLabel.Content with the modifier, title, subtitle and onChange captured at
 * construction whenever it is called with a Composer and an Integer, and returns Unit.
 */
package poll.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TitleSubtitleWrapper implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final Function1 onChange;
    /**
     * The caller's changed flags; invoke ORs in bit 0, so 0 becomes 1 and 4 becomes 5.
     */
    public final int changed;
    /**
     * Default-argument mask, passed through unchanged as the last argument.
     */
    public final int defaults;

    public TitleSubtitleWrapper(Modifier modifier, String title, String subtitle, Function1 onChange, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.onChange = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The composer goes between onChange and the flag words.
        TextWithLabel.Content(this.modifier, this.title, this.subtitle, this.onChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
