/*
 * Recompose callback for NorteTixIxvoTroBanner that lets Compose redraw the banner with the same
 * props and modifier.
 */
package navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes NorteTixIxvoTroBanner with the captured props and modifier, passing
 * along the composer it receives.
 */
public final class ModifierComposableLambda implements Function2 {
    /**
     * props and modifier are fixed at construction, so a change in either needs a new instance.
     */
    public final BannerProps props;
    public final Modifier modifier;

    public ModifierComposableLambda(BannerProps bannerProps, Modifier modifier, int i) {
        this.props = bannerProps;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags come from a fixed constant via updateChangedFlags; the second invoke argument
        // is not read.
        int changed = RecomposeScopeImplKt.updateChangedFlags(57);
        NorteTixIxvoTroBannerKt.NorteTixIxvoTroBanner(this.props, this.modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
