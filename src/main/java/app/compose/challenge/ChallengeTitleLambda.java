/*
 * Composable lambda that passes the fixed "Select a challenge" string to a material3 call, or
 * skips the group when allowed.
 */
package app.compose.challenge;

import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ChallengeTitleLambda implements Function2 {
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        // Content is emitted unless the low two flag bits equal 2 and the composer allows
        // skipping, in which case the group is skipped.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            xh_2.d("Select a challenge", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
