/*
 * Composable Function2 that reads the sign_in_email_field_name string resource and passes it as
 * the first argument of fd_2.b, with fixed values for the rest.
 */
package requestemail;

import androidx.compose.material.fd_2;
import androidx.compose.runtime.Composer;


import com.jalvivo.workoutme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EmailFieldContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Integer) obj2).intValue();
        // The call runs only when the low two bits of the changed mask differ from 2 or the
        // composer is not skipping; otherwise the group is skipped.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            fd_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.sign_in_email_field_name, new Object[0], composer, 0), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
