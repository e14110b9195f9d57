/*
 * Returns Unit for index 0 and otherwise a new two-entry map from locale code strings to
 * SupportedLocalization values.
 */
package app.ui.chat2;

import com.jalvivo.obvibex.domain.core.utils.locale.SupportedLocalization;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocalizationMapProvider implements Function0 {
    public final int index;

    public LocalizationMapProvider(final int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        final int index = this.index;
        // Every nonzero index, negative ones included, gets the map, so callers must cast the
        // Object result to match the index they used.
        if (index == 0) {
            return Unit.INSTANCE;
        }
        return kotlin.collections.MapsKt.mapOf(new Pair[] {new Pair<>("iw", SupportedLocalization.HE), new Pair<>("id", SupportedLocalization.IN)});
    }
}
