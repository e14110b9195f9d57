/*
 * Back handler for a loaded article page: each call starts a new coroutine in the given scope that
 * runs PageScreenBackAction for the stored page state, then returns without waiting for it.
 */
package app.article.page;

import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageState.Loaded;
import com.jalvivo.obvibex.cbt.screens.article.page.PageScreenBackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchPageJob implements Function0 {
    public final Loaded $pageState;
    public final CoroutineScope $scope;

    public LaunchPageJob(Loaded loaded, CoroutineScope coroutineScope) {
        this.$pageState = loaded;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        PageScreenBackAction backAction = new PageScreenBackAction(this.$pageState, null);
        // Repeated calls launch separate coroutines; cancelling the scope cancels any that are
        // still running.
        BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, backAction);
        return Unit.INSTANCE;
    }
}
