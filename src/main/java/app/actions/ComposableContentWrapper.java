/*
 * Captures the four arguments of MainContent and the caller's change mask. Invoking it with a
 * Composer runs MainContent again with those same inputs.
 */
package app.actions;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.render.ContentColors;

import androidx.compose.foundation.layout.PaddingValues;

public final class ComposableContentWrapper implements Function2 {
    public final UpdateState updateState;
    public final PaddingValues padding;
    public final ContentColors colors;
    public final Function0 action;
    /**
     * Change mask from the original call; invoke sets its lowest bit before passing it on.
     */
    public final int changed;

    public ComposableContentWrapper(UpdateState updateState, PaddingValues padding, ContentColors colors, Function0 function0, int i) {
        this.updateState = updateState;
        this.padding = padding;
        this.colors = colors;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int i = this.changed;
        // The mask passed on is changed | 1, so a stored 6 becomes 7. The Integer argument itself
        // is ignored.
        FirmwareUpdateScreenKt.MainContent(this.updateState, this.padding, this.colors, this.action, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
