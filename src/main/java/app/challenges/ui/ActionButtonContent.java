/*
 * Holds the arguments for CoachChatComponents.CoachChatRow and, when invoked with a Composer,
 * calls it with the captured props, click handler and modifier.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.challenges.details.CoachProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionButtonContent implements Function2 {
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final CoachProps $props;

    public ActionButtonContent(CoachProps coachProps, Function0 onClick, Modifier modifier, int i) {
        this.$props = coachProps;
        this.$onClick = onClick;
        this.$modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The change mask is the fixed 385 run through updateChangedFlags; the Integer second
        // argument only has to be non-null, or the cast and getClass throw.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        CoachChatComponents.CoachChatRow(this.$props, this.$onClick, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
