/*
 * Builds a new spec on each call through AnimationSpecFactory.specWithDefaults, passing 0.0f,
 * 0.0f, FeatureActions.defaultValue and 3.
 */
package app.util.hash;

import androidx.compose.animation.core.AnimationSpec;
import app.events.AnimationSpecFactory;
import events.FeatureActions;

public final class ZeroSpecProvider implements SpecProvider {
    @Override
    public final AnimationSpec animationSpec() {
        return AnimationSpecFactory.specWithDefaults(0.0f, 0.0f, FeatureActions.defaultValue, 3);
    }
}
