/*
 * Turns the feature type read from a BandUpdateState into a fixed index each time invoke() runs,
 * and returns it boxed as an Integer.
 */
package app.camera.feature;

import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;

public final class FeatureTypeIndexProvider implements Function0 {
    public final BandUpdateState provider;

    public FeatureTypeIndexProvider(BandUpdateState provider) {
        this.provider = provider;
    }

    @Override
    public final Object invoke() {
        FeatureTypeInternal featureType = this.provider.getFeatureType();
        // Starts at 1 so the FPS_RANGE case can break without assigning. The full mapping is
        // DYNAMIC_RANGE 0, FPS_RANGE 1, VIDEO_STABILIZATION 2 and IMAGE_FORMAT 3.
        int index = 1;
        switch (featureType) {
            case DYNAMIC_RANGE:
                index = 0;
                break;
            case FPS_RANGE:
                break;
            case VIDEO_STABILIZATION:
                index = 2;
                break;
            case IMAGE_FORMAT:
                index = 3;
                break;
            default:
                // Any other constant throws here instead of returning an index.
                throw new NoWhenBranchMatchedException();
        }
        return index;
    }
}
