/*
 * Works as a Compose content function: given a Composer and an Integer, it draws the
 * tune-treadmill content by calling TreadmillStoriesKt.tuneTreadmillContent. It passes the title,
 * item list, modifier, surface value and changed flags captured at construction, and returns Unit.
 */
package app.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentLambda implements Function2 {
    public final String $title;
    public final List $items;
    public final Modifier $modifier;
    public final int $surface;
    /**
     * These changed flags are stored at construction and reused on every invoke, for example 6
     * becomes 7 once bit 0 is ORed in.
     */
    public final int $$changed;

    public ListContentLambda(String title, List items, Modifier modifier, int surface, int changed) {
        this.$title = title;
        this.$items = items;
        this.$modifier = modifier;
        this.$surface = surface;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The Integer argument is cast and unboxed but not used; only the stored flags reach the
        // content function.
        Composer composer = (Composer) object;
        ((Integer) object2).intValue();
        // Bit 0 is forced on in the stored changed flags before they go through RecomposeScopeImplKt.updateChangedFlags.
        TreadmillStoriesKt.tuneTreadmillContent(this.$title, this.$items, this.$modifier, this.$surface, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
