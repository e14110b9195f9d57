/*
 * Starts one of two coroutines in the captured scope and returns Unit at once. Kind 0 reads state
 * as HealthConnectBannerProps and launches BannerViewedAction. Any other kind reads it as
 * BandState and launches UserRefreshCoroutine. A state of the wrong type for its kind makes the
 * cast throw before anything is launched.
 */
package healthconnect.banner;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import bracelet.UserRefreshCoroutine;

import app.bracelet.ui.BandState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Action callback that launches a coroutine with the scope and state captured.
 */
public final class LaunchCoroutineAction implements Function0 {
    public final int kind;
    public final Object state;
    public final CoroutineScope scope;

    public LaunchCoroutineAction(int kind, Object state, CoroutineScope scope) {
        this.kind = kind;
        this.state = state;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                HealthConnectBannerProps props = (HealthConnectBannerProps) this.state;
                BannerViewedAction block = new BannerViewedAction(props, null);
                // EmptyCoroutineContext adds nothing, so the coroutine runs in the scope's own
                // context; default start schedules it right away.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
            default: {
                BandState bandState = (BandState) this.state;
                UserRefreshCoroutine block = new UserRefreshCoroutine(bandState, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
                return Unit.INSTANCE;
            }
        }
    }
}
