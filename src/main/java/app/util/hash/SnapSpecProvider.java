/*
 * Supplies the shared DefaultSpecs.spec object as the animation spec, returning the same instance
 * on every call.
 */
package app.util.hash;

import androidx.compose.animation.core.AnimationSpec;

public final class SnapSpecProvider implements SpecProvider {
    @Override
    public final AnimationSpec animationSpec() {
        return DefaultSpecs.spec;
    }
}
