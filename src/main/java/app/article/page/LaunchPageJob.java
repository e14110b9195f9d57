package app.article.page;

import com.jalvivo.obvibex.cbt.screens.article.page.ArticlePageState.Loaded;
import com.jalvivo.obvibex.cbt.screens.article.page.PageScreenBackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import ng2.m0_2;

public final class LaunchPageJob implements Function0 {
    public final Loaded $pageState;
    public final m0_2 $scope;

    public LaunchPageJob(Loaded loaded, m0_2 coroutineScope) {
        this.$pageState = loaded;
        this.$scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        // Each call launches a new PageScreenBackAction on the captured scope, so repeated clicks
        // start repeated jobs.
        PageScreenBackAction backAction = new PageScreenBackAction(this.$pageState, null);
        ng2.g_2.c(this.$scope, null, null, backAction, 3);
        return Unit.a;
    }
}
