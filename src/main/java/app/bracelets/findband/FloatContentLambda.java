/*
 * Function2 that re-calls FindBandScreen.FindBandContent with the captured size and content
 * callback; the first argument must be a Composer or the cast throws ClassCastException, and the
 * result is always Unit.
 */
package app.bracelets.findband;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FloatContentLambda implements Function2 {
    public final Function0 content;
    public final float size;

    public FloatContentLambda(float size, int flags, Function0 content) {
        this.size = size;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        FindBandScreen.FindBandContent(this.size, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
