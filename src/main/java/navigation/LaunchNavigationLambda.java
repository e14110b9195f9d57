/*
 * Banner click callback: each invoke launches a new PromoBannerNavigation coroutine for the
 * captured BannerProps in the captured scope and returns Unit without waiting. LaunchSecondLambda
 * has the same shape but launches PromoBannerSecondaryNavigation.
 */
package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchNavigationLambda implements Function0 {
    public final CoroutineScope scope;
    public final BannerProps props;

    public LaunchNavigationLambda(CoroutineScope coroutineScope, BannerProps bannerProps) {
        this.scope = coroutineScope;
        this.props = bannerProps;
    }

    @Override
    public final Object invoke() {
        PromoBannerNavigation navigation = new PromoBannerNavigation(this.props, null);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, navigation);
        return Unit.INSTANCE;
    }
}
