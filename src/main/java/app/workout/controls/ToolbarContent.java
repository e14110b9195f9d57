/*
 * Composable content lambda that captures screen-sharing control props and a modifier, and calls
 * ScreenSharingButton again with them for each Composer it receives. The two fields are its only
 * captured state.
 */
package app.workout.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.screensharing.ScreenSharingControlProps;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToolbarContent implements Function2 {
    public final ScreenSharingControlProps screenSharingProps;
    public final Modifier modifier;

    public ToolbarContent(ScreenSharingControlProps screenSharingControlProps, Modifier modifier, int changed) {
        this.screenSharingProps = screenSharingControlProps;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        Composer composerT = (Composer) composer;
        ((Integer) changedFlags).intValue();
        // The flags passed on are derived from the fixed value 57, whatever flags invoke receives.
        ScreenSharingButtonKt.ScreenSharingButton(this.screenSharingProps, this.modifier, composerT, RecomposeScopeImplKt.updateChangedFlags(57));
        return Unit.INSTANCE;
    }
}
