/*
 * Two deferred actions chosen by mode: mode 0 builds the collections item from a SolteBexItems, a
 * UserState and a CollectionsState, and any other mode launches two coroutines on a scope to drive
 * two Animatables.
 */
package app.today.soltebex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.heartrate.ChartAlphaResetB;
import app.heartrate.ChartAlphaShowB;
import androidx.compose.animation.core.Animatable;
import app.collections.CollectionsState;
import profilesync.UserState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SwitchFunction implements Function0 {
    public final int mode;
    /**
     * first, second and third are untyped and their meaning depends on mode; the casts in invoke
     * are the only check.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public SwitchFunction(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return ((SolteBexItems) this.first).collectionsFactory.create(((UserState) this.second).userPropertiesState, (CollectionsState) this.third);
            default:
                CoroutineScope scope = (CoroutineScope) this.first;
                Animatable animatable = (Animatable) this.second;
                Animatable animatable2 = (Animatable) this.third;
                // Both coroutines are launched without waiting, so ChartAlphaResetB on the second
                // Animatable and ChartAlphaShowB on the third run concurrently in the scope.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChartAlphaResetB(animatable, null));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChartAlphaShowB(animatable2, null));
                return Unit.INSTANCE;
        }
    }
}
