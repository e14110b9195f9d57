package guidance;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes ArticleScreen again with the captured view state. It always passes RecomposeScopeImplKt.updateChangedFlags(1), whatever
 * changedArg the composer supplies.
 */
public final class GuidanceFooterContent implements Function2 {
    public final ArticleViewState $handler;

    public GuidanceFooterContent(final ArticleViewState $handler, final int changed) {
        this.$handler = $handler;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ArticleScreenKt.ArticleScreen(this.$handler, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
