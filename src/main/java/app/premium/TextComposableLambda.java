/*
 * Calls TelneToBand with a stored text and the Composer it receives, passing a changed value
 * derived from the int captured at construction.
 */
package app.premium;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextComposableLambda implements Function2 {
    public final int changed;
    public final String text;

    
    public TextComposableLambda(String text, int changed) {
        super();
        this.text = text;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer)p2).intValue();
        // The stored int is always ORed with 1 before updateChangedFlags, so a captured 4 becomes
        // 5 and a captured 1 stays 1.
        TelneToContentKt.TelneToBand(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
