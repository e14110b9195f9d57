/*
 * Effect handler that works on a fixed page when run. It pushes that page onto the controller's
 * page stack, sets pageSelected to true, and returns a SelectPageDisposable built from the same
 * controller and page.
 */
package app.events;

import effects.EffectScope;
import kotlin.jvm.functions.Function1;
import pages.PageStack;

public final class SelectPageAction implements Function1 {
    public final ChallengeDayDeps controller;
    public final ChallengeDayDeps.Page page;

    public SelectPageAction(ChallengeDayDeps challengeDayStatsController, ChallengeDayDeps.Page page) {
        this.controller = challengeDayStatsController;
        this.page = page;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EffectScope effect = (EffectScope) obj;
        ChallengeDayDeps challengeDayStatsController = this.controller;
        PageStack pageStack = challengeDayStatsController.pageStack;
        ChallengeDayDeps.Page page = this.page;
        // The push happens before the flag is set, so anything reacting to pageSelected already
        // finds the page on the stack.
        pageStack.push(page);
        challengeDayStatsController.pageSelected.setValue(Boolean.TRUE);
        return new SelectPageDisposable(challengeDayStatsController, page);
    }
}
