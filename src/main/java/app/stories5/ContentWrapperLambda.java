/*
 * Compose callback that, when the runtime calls it with a Composer, renders
 * HomeGymSetupScreen.Content again with the captured padding, then returns Unit.
 */
package app.stories5;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.PaddingValues;

public final class ContentWrapperLambda implements Function2 {
    public final PaddingValues paddingValues;
    public final int changed;

    public ContentWrapperLambda(PaddingValues paddingValues, int i) {
        this.paddingValues = paddingValues;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The low bit is forced on before RecomposeScopeImplKt.updateChangedFlags, so a captured 0 is passed as 1.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The Integer passed to invoke is unboxed but does not feed the flags. Only the captured
        // value, with its low bit set, reaches Content.
        HomeGymSetupScreen.Content(this.paddingValues, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
