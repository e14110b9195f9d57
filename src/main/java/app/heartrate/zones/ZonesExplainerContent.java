package app.heartrate.zones;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.bracelets.screen.dashboard.heartrate.explainer.zones.HeartRateZonesExplainerFragment;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Compose content for the heart-rate zones explainer fragment, driven by the store's state flow.
 */
public final class ZonesExplainerContent implements Function2 {

    public final HeartRateZonesExplainerFragment fragment;

    public ZonesExplainerContent(HeartRateZonesExplainerFragment heartRateZonesExplainerFragment) {
        this.fragment = heartRateZonesExplainerFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Renders the content unless the composer allows skipping this group
        if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
            // The store comes from the fragment's lazy delegate on first use. The cast fails if
            // contentDelegate is not a Lazy. Each emitted state recomposes StateContent.
            HeartRateZonesScreenKt.StateContent((HeartRateZonesState) SnapshotStateKt.collectAsState(((HeartRateZonesStore) ((Lazy) this.fragment.contentDelegate).getValue()).stateFlow, composer, 0).getValue(), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
