/*
 * Keeps a State and a CoroutineScope and, when invoked with a composer, passes both to
 * PageScreenKt.PageStateContent, so that content can be recomposed from the stored pair.
 */
package app.article.page;

import androidx.compose.runtime.Composer;

import com.jalvivo.obvibex.cbt.screens.article.page.PageScreenKt;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.State;
import kotlinx.coroutines.CoroutineScope;


public final class ArticlePageComposable implements Function2 {
    /**
     * The State object itself is handed over, not its current value, so PageStateContent reads the
     * value when it runs.
     */
    public final State $pageState;
    public final CoroutineScope $scope;

    public ArticlePageComposable(State animatedValue, CoroutineScope coroutineScope, int i) {
        this.$pageState = animatedValue;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        PageScreenKt.PageStateContent(this.$pageState, this.$scope, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
