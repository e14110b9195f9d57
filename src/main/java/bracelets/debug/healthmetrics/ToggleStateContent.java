/*
 * Composable lambda that draws the default trailing icon for the captured boolean state. It reads
 * the state at composition time, so changes to the flag recompose the icon.
 */
package bracelets.debug.healthmetrics;

import androidx.compose.material3.TrailingIconDefaults;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleStateContent implements Function2 {

    public final MutableState flagState;

    public ToggleStateContent(MutableState mutableState) {
        this.flagState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Checks the low two bits of changed. Unless those bits equal 2 or the composer cannot
        // skip, it composes.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // Reading flagState here subscribes this group to the state, so toggling it redraws
            // the icon.
            TrailingIconDefaults.INSTANCE.trailingIcon(0, composer, null, (Boolean) this.flagState.getValue());
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
