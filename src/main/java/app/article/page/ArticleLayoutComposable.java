/*
 * Holds the arguments of a page progress bar and replays them into PageScreenKt.PageProgress
 * whenever Compose invokes it with a composer, so the bar can be recomposed from the stored
 * values.
 */
package app.article.page;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.jalvivo.obvibex.cbt.screens.article.page.PageScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ArticleLayoutComposable implements Function2 {
    public final boolean $enabled;
    public final Modifier $modifier;
    public final Function0 $onNext;
    public final Function0 $onPrevious;
    /**
     * $page and $total are passed on as they are; any change from a zero-based position is done by
     * the caller, as ArticlePagerComposable does with its +1.
     */
    public final int $page;
    public final int $total;

    public ArticleLayoutComposable(Modifier modifier, int page, int total, boolean enabled, Function0 onPrevious, Function0 onNext, int changed) {
        this.$modifier = modifier;
        this.$page = page;
        this.$total = total;
        this.$enabled = enabled;
        this.$onPrevious = onPrevious;
        this.$onNext = onNext;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // PageProgress gets the flags that updateChangedFlags derives from 1, the same value on
        // every invocation of this object.
        PageScreenKt.PageProgress(this.$modifier, this.$page, this.$total, this.$enabled, this.$onPrevious, this.$onNext, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
