/*
 * Function2 that re-invokes FindBandScreen.FindBandSheet with the checked flag and content
 * callback captured at construction, treating its first argument as the Composer and returning
 * Unit.
 */
package app.bracelets.findband;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda implements Function2 {
    public final boolean checked;
    public final Function0 content;

    public BooleanContentLambda(boolean checked, int flags, Function0 content) {
        this.checked = checked;
        this.content = content;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;

        // The flag value passed on comes from updateChangedFlags applied to the fixed value 1 on
        // every call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        FindBandScreen.FindBandSheet(this.checked, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
