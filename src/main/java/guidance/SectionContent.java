/*
 * Replays ArticleItemKt.ArticleItem with a captured ArticleProps, callback and int when invoked
 * with a Composer, returning Unit.
 */
package guidance;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {
    public final ArticleProps $model;
    public final Function1 $callback;
    /**
     * An ordinary argument forwarded to ArticleItem, separate from the constant flag passed after
     * the composer.
     */
    public final int $flags;

    /**
     * The trailing changed parameter is dropped; only three values are kept.
     */
    public SectionContent(final ArticleProps $model, final Function1 $callback, final int $flags, final int changed) {
        this.$model = $model;
        this.$callback = $callback;
        this.$flags = $flags;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        ArticleItemKt.ArticleItem(this.$model, this.$callback, this.$flags, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
