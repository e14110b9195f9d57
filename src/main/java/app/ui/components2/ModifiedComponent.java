/*
 * Holds the arguments of RowGroup and replays them as a two-argument Composer callback. invoke
 * forwards the stored modifier, texts, colors and icon lambda with the Composer it is given, then
 * returns Unit.
 */
package app.ui.components2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.render.ContentColors;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedComponent implements Function2 {
    public final ContentColors config;
    public final int defaultFlags;
    public final ComposableLambda icon;
    public final Modifier modifier;
    public final int changedFlags;
    public final String subtitle;
    public final String title;

    /**
     * The parameter order matches RowGroup's leading arguments rather than the field declaration
     * order.
     */
    public ModifiedComponent(Modifier modifier, String title, String subtitle, ContentColors config, ComposableLambda icon, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.config = config;
        this.icon = icon;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Bit 0 is set on the stored changedFlags before RecomposeScopeImplKt.updateChangedFlags, and defaultFlags goes through
     * untouched. A non-Integer second argument fails the cast.
     */
    @Override
    public final Object invoke(Object obj, Object a) {
        Composer composer = (Composer) obj;
        ((Integer) a).getClass();
        // For example, a stored changedFlags of 4 is passed in as 5, while a value that is already
        // odd, such as 3, stays 3.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The Composer comes just before the two flag words, as RowGroup expects.
        RowGroupKt.RowGroup(this.modifier, this.title, this.subtitle, this.config, this.icon, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }

}
