/*
 * Composable lambda that draws the captured source as a plain text label. It uses the source's
 * name() string as the label.
 */
package bracelets.debug.healthmetrics;

import androidx.compose.material3.TextComposables;
import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SourceLabelContent implements Function2 {

    public final HealthDataPointSource source;

    public SourceLabelContent(HealthDataPointSource healthDataPointSource) {
        this.source = healthDataPointSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // With changed = 2, (2 & 1) is 0 and (2 & 3) != 2 is false, so the composer may skip. With
        // changed = 1, the second argument becomes true.
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // Only the label and composer are given. Every other parameter is null or zero, with a
            // fixed defaults mask.
            TextComposables.text(this.source.name(), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
