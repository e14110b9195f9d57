/*
 * Shows the enum constant name of the captured StageTypes by passing stage.name() to xh_2.d, and
 * leaves the body out when Compose allows skipping.
 */
package torsarex;

import androidx.compose.material3.xh_2;
import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.healthdomain.model.sleep.StageTypes;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable text showing the name of the given sleep stage type. */
public final class StageNameText implements Function2 {
    public final StageTypes stage;

    public StageNameText(final StageTypes stage) {
        this.stage = stage;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final Composer composer = (Composer)p1;
        final int changed = (Integer)p2;
        // Skips only when changed & 3 equals 2 and the composer is skipping; for example, changed
        // 2 while skipping goes to skipToGroupEnd, while changed 1 always draws.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // name() yields the declared constant identifier, not localized text.
            xh_2.d(this.stage.name(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
            return Unit.INSTANCE;
        }
        else {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
    }
}
