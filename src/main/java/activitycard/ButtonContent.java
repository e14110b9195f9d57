/*
 * Captures the arguments for GroupPelneNix.DayCell: a GroupChallengeProgress, a boolean, an int, a
 * float, a Modifier and a Function0. When invoked with a Composer, it makes that call again with
 * the same objects, so the same click handler reaches DayCell on every replay.
 */
package activitycard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.tortatia.progress.GroupChallengeProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonContent implements Function2 {
    public final GroupChallengeProgress $state;
    public final boolean $enabled;
    public final int $index;
    public final float $fraction;
    public final Modifier modifier;
    public final Function0 onClick;

    public ButtonContent(GroupChallengeProgress groupChallengeProgress, boolean z, int i, float f, Modifier modifier, Function0 function0, int i2) {
        this.$state = groupChallengeProgress;
        this.$enabled = z;
        this.$index = i;
        this.$fraction = f;
        this.modifier = modifier;
        this.onClick = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The first argument has to be a Composer and the second an Integer, or the casts throw
        // ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Argument order matches the constructor. The flag is always RecomposeScopeImplKt.updateChangedFlags(1), whatever the
        // incoming int.
        GroupPelneNix.DayCell(this.$state, this.$enabled, this.$index, this.$fraction, this.modifier, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // The Unit result carries no information, so this object is only useful for its call to
        // DayCell.
        return Unit.INSTANCE;
    }
}
