/*
 * Calls ChallengesChecklist with the captured ChecklistProps and modifier, using the Composer it
 * receives as the first argument.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import app.challenges.details.ChecklistProps;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ItemContent implements Function2 {
    public final ChecklistProps $props;
    public final Modifier $modifier;

    public ItemContent(ChecklistProps checklistProps, Modifier modifier, int i) {
        this.$props = checklistProps;
        this.$modifier = modifier;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The second invoke argument must be a non-null Integer; the mask sent is always the
        // constant 49 after updateChangedFlags.
        ChallengesChecklistKt.ChallengesChecklist(this.$props, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
