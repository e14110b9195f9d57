package guidance;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes ArticleScreen again with the captured view state. It always passes r3_2.b(1), whatever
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
        ArticleScreenKt.ArticleScreen(this.$handler, composer, r3_2.b(1));
        return Unit.a;
    }
}
