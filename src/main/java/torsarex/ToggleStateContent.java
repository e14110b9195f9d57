/*
 * Reads the captured MutableState as a Boolean and passes it to
 * ExposedDropdownMenuDefaults.INSTANCE.a, unless Compose reports that nothing changed.
 */
package torsarex;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

/** Composable content that renders a toggle reflecting the current state value. */
public final class ToggleStateContent implements Function2 {
    public final MutableState state;

    public ToggleStateContent(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer)o;
        int changed = (Integer)o2;
        if((changed & 3) != 2 || !composer.getSkipping()) {
            // The cast throws ClassCastException if the state holds anything but a Boolean; a null
            // value passes the cast unchanged.
            ExposedDropdownMenuDefaults.INSTANCE.a(0, composer, null, (Boolean)this.state.getValue());
            return Unit.INSTANCE;
        }

        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
