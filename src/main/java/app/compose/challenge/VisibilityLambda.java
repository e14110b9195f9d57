/*
 * Composable lambda that passes the current value of a captured boolean state to a call on
 * ExposedDropdownMenuDefaults, or skips the group.
 */
package app.compose.challenge;

import static androidx.compose.material3.ExposedDropdownMenuDefaults.INSTANCE;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityLambda implements Function2 {

    public final MutableState<Boolean> visibility;

    public VisibilityLambda(MutableState<Boolean> visibility) {
        this.visibility = visibility;
    }

    @Override
    public final Object invoke(Object composer, Object composing) {
        // The composer call receives the lowest flag bit and whether the low two bits differ from
        // 2; a false result skips to the group end.
        if (((Composer) composer).B(((Integer) composing).intValue() & 1, (((Integer) composing).intValue() & 3) != 2)) {
            INSTANCE.a(0, (Composer) composer, null, (Boolean) visibility.getValue());
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

}
