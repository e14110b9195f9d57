/*
 * Recomposition entry that calls DishComposablesKt.LogMealButton again with the title, enabled
 * flag and click handler captured at construction.
 */
package app.sleep.ui2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TitleContent implements Function2 {
    public final boolean enabled;
    public final Function0 onClick;
    public final String title;

    public TitleContent(String string, boolean bl2, Function0 function0, int n11) {
        this.title = string;
        this.enabled = bl2;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        ((Integer) object2).getClass();
        // The flags are the constant 1 run through updateChangedFlags. The Integer argument must
        // be non-null, because a null makes the call above throw.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        DishComposablesKt.LogMealButton(this.title, this.enabled, this.onClick, composer, changed);
        return Unit.INSTANCE;
    }
}
