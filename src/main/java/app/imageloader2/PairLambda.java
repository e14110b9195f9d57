/*
 * A Function0 that uses its two stored objects for one of two jobs, chosen by index. Index 0 pairs
 * a Fetcher.Factory with a KClass and returns a one-element list holding that Pair. Any other
 * index launches a LeaderboardSectionCoroutine for the stored card props in the stored
 * CoroutineScope and returns Unit.
 */
package app.imageloader2;

import activitycard.LeaderboardSectionCoroutine;
import app.tortatia.progress.LeaderboardCardProps;
import coil3.fetch.Fetcher;
import kotlin.reflect.KClass;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class PairLambda implements Function0<Object> {
    public final int index;
    public final Object first;
    public final Object second;

    public PairLambda(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                Fetcher.Factory entity = (Fetcher.Factory) this.first;
                KClass kClass = (KClass) this.second;
                return kotlin.collections.CollectionsKt.listOf(new Pair<>(entity, kClass));
            default:
                CoroutineScope scope = (CoroutineScope) this.first;
                LeaderboardCardProps cardProps = (LeaderboardCardProps) this.second;
                // EmptyCoroutineContext adds nothing, so the coroutine runs on the scope's own
                // context. launch returns at once without waiting for the coroutine to finish.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LeaderboardSectionCoroutine(cardProps, null));
                return Unit.INSTANCE;
        }
    }
}
