/*
 * Effect body that, when run, creates a PrefetchCoroutine from the layout's scope, subcompose
 * state and scheduler. It installs that coroutine as the PageState's prefetcher and returns a
 * NorteTixViewStateMapper over the same PageState.
 */
package app.lazylayout;

import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.runtime.DisposableEffectScope;

import kotlin.jvm.functions.Function1;

public final class EffectFactoryFunction implements Function1 {
    public final CoroutineScope owner;
    public final PageState layoutState;

    public final PrefetchScheduler prefetch;

    public final SubcomposeLayoutState measurer;

    public EffectFactoryFunction(PageState pageState, CoroutineScope coroutineScope, SubcomposeLayoutState subcomposeState, PrefetchScheduler prefetchScheduler) {
        this.layoutState = pageState;
        this.owner = coroutineScope;
        this.measurer = subcomposeState;
        this.prefetch = prefetchScheduler;
    }

    @Override
    public final Object invoke(Object obj) {
        DisposableEffectScope composerEffect = (DisposableEffectScope) obj;
        CoroutineScope coroutineScope = this.owner;
        PrefetchCoroutine prefetchContext = new PrefetchCoroutine(coroutineScope, this.measurer, this.prefetch);
        PageState screenState = this.layoutState;
        // Overwrites any prefetcher set before, so after each run of the effect the PageState uses
        // the newest one.
        screenState.prefetcher = prefetchContext;
        return new NorteTixViewStateMapper(screenState);
    }
}
