/*
 * Calls ChallengeListItemKt.ChallengeListItem with the captured select-button int, list item
 * props, header and body slots and modifier, using the received Composer and the stored change
 * mask.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.challenges4.ChallengeListItemProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final int $$changed;
    /**
     * $header and $body are passed on as Function2 values and are not invoked here.
     */
    public final Function2 $body;
    public final Function2 $header;
    public final ChallengeListItemProps $model;
    public final int $selectButton;
    public final Modifier $modifier;

    /**
     * Both Function2 parameters share a type, so swapping header and body at construction compiles
     * but swaps what ChallengeListItem gets.
     */
    public SectionContent(int selectButton, ChallengeListItemProps challengeListItemProps, Function2 function2, Function2 function22, Modifier modifier, int changed) {
        this.$selectButton = selectButton;
        this.$model = challengeListItemProps;
        this.$header = function2;
        this.$body = function22;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The stored change mask has its lowest bit forced on before being passed through RecomposeScopeImplKt.updateChangedFlags.
        // The other arguments are passed as stored, in ChallengeListItem's order.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        // Example: a stored mask of 4 becomes 4 | 1 = 5 before updateChangedFlags.
        ChallengeListItemKt.ChallengeListItem(this.$selectButton, this.$model, this.$header, this.$body, this.$modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
