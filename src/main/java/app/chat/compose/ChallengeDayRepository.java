/*
 * Restart lambda that calls ExerciseComposables.header again with the captured content callback,
 * the Composer passed in and flags derived from the stored changed mask.
 */
package app.chat.compose;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChallengeDayRepository implements Function2 {
    public final Function0 content;
    public final int changed;

    public ChallengeDayRepository(int n, Function0 function0) {
        this.content = function0;
        this.changed = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        ((Integer)object2).intValue();
        // The lowest bit is ORed in first, so a stored 4 becomes 5 before updateChangedFlags
        // adjusts it.
        int n = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ExerciseComposables.header(this.content, composer, n);
        return Unit.INSTANCE;
    }
}
