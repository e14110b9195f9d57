/*
 * Replays MembersKt.MemberCountBadge with a captured count and modifier and the Composer handed to
 * invoke.
 */
package app.challenge.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpacerLambda implements Function2 {
    public final int size;
    public final Modifier modifier;

    public SpacerLambda(int size, int i, Modifier modifier) {
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The arguments go as modifier, composer, size, flags, and the flags are fixed at 49 (48 |
        // 1).
        MembersKt.MemberCountBadge(modifier, composer, size, RecomposeScopeImplKt.updateChangedFlags(48 | 1));
        return Unit.INSTANCE;
    }
}
