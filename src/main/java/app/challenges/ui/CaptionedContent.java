package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The constructor's second int argument is the defaults mask.
 */
public final class CaptionedContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final String $caption;
    public final Modifier $modifier;

    public CaptionedContent(int changed, int i, Modifier modifier, String str) {
        this.$$changed = changed;
        this.$$default = i;
        this.$modifier = modifier;
        this.$caption = str;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // The updated change mask goes in fourth position, and the stored defaults mask goes last.
        ChallengeImageKt.ChallengeImage(this.$modifier, this.$caption, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
