/*
 * Follows the same launch pattern as LaunchNavigationLambda but starts
 * PromoBannerSecondaryNavigation. Each invoke creates a new coroutine in the captured scope from
 * the captured BannerProps, so repeated calls each start their own.
 */
package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSecondLambda implements Function0 {
    public final CoroutineScope scope;
    public final BannerProps props;

    public LaunchSecondLambda(CoroutineScope coroutineScope, BannerProps bannerProps) {
        this.scope = coroutineScope;
        this.props = bannerProps;
    }

    @Override
    public final Object invoke() {
        PromoBannerSecondaryNavigation navigation = new PromoBannerSecondaryNavigation(this.props, null);
        // The launch inherits the scope's context, so cancelling the scope cancels any navigation
        // still pending.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, navigation);
        return Unit.INSTANCE;
    }
}
