/*
 * Calls ChallengePreviewKt.ChallengePreview for a loaded preview state, with the captured
 * modifier, dismiss callback, selection callback and selected flag, using the received Composer.
 */
package app.challenges.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import challenge.preview.ChallengePreviewViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionContent implements Function2 {
    public final boolean $selected;
    public final Function0 $onDismiss;
    /**
     * $onSelect takes one argument as a Function1 while $onDismiss takes none; both are passed
     * through without being called here.
     */
    public final Function1 $onSelect;
    public final Modifier $modifier;
    public final ChallengePreviewViewState.Loaded $state;

    public SelectionContent(ChallengePreviewViewState.Loaded loaded, Modifier modifier, Function0 onDismiss, Function1 function1, boolean z, int i) {
        this.$state = loaded;
        this.$modifier = modifier;
        this.$onDismiss = onDismiss;
        this.$onSelect = function1;
        this.$selected = z;
    }

    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is always the constant 3073 run through updateChangedFlags, whatever Integer
        // was passed to invoke.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
        ChallengePreviewKt.ChallengePreview(this.$state, this.$modifier, this.$onDismiss, this.$onSelect, this.$selected, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
