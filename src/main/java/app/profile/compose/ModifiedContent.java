/*
 * Stores a count, a Modifier and flags, and on each Compose invoke forwards them to
 * ModifierContent.Modified along with the Composer.
 */
package app.profile.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifiedContent implements Function2 {

    public final int count;
    public final Modifier modifier;
    public final int flags;

    /**
     * The first int parameter is the count and the second is the flags. Both are int, so swapping
     * them compiles without error.
     */
    public ModifiedContent(int i, int i2, Modifier modifier) {
        this.count = i;
        this.modifier = modifier;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ModifierContent.Modified(this.modifier, composer, count, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
