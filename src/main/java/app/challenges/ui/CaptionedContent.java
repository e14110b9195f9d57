package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The constructor's second int argument is ignored.
 */
public final class CaptionedContent implements Function2 {
    public final int $$changed;
    public final String $caption;
    public final Modifier $modifier;

    public CaptionedContent(int changed, int i, Modifier modifier, String str) {
        this.$$changed = changed;
        this.$modifier = modifier;
        this.$caption = str;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        // The stored change mask is passed unchanged in fourth position, and RecomposeScopeImplKt.updateChangedFlags(1) goes last.
        ChallengeImageKt.ChallengeImage(this.$modifier, this.$caption, composer, this.$$changed, changedFlags);
        return Unit.INSTANCE;
    }
}
