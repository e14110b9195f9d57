/*
 * Captures a String, an Avatar, an int, a Function0 and a Modifier. On each invoke it hands them
 * to LeaderboardContentKt.LeaderboardRankItem together with the supplied Composer and returns
 * Unit.
 */
package activitycard;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.user.mapping.Avatar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabeledContent implements Function2 {
    public final String $label;
    public final Avatar $value;
    public final int $index;
    public final Function0 $onClick;
    public final Modifier modifier;

    public LabeledContent(String str, Avatar avatar, int i, Function0 function0, Modifier modifier, int i2) {
        this.$label = str;
        this.$value = avatar;
        this.$index = i;
        this.$onClick = function0;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // A caller passing anything but a Composer here, or a non-Integer second argument, gets a
        // ClassCastException.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Arguments go through in constructor order. The flag is always RecomposeScopeImplKt.updateChangedFlags(1), whatever the
        // incoming int.
        LeaderboardContentKt.LeaderboardRankItem(this.$label, this.$value, this.$index, this.$onClick, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
