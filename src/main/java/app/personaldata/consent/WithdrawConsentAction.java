/*
 * No-argument callback that uses its kind code to launch one of two coroutine effects in the
 * captured scope. It launches a withdraw-click effect for a consent view state, or a
 * FirmwareUpdateScreenCollector for a firmware update state. The stored state is typed Object and
 * cast per kind, so it must match the kind or invoke throws ClassCastException.
 */
package app.personaldata.consent;

import app.firmwareupdate.FirmwareUpdateScreenCollector;
import app.firmwareupdate.FirmwareUpdateState;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WithdrawConsentAction implements Function0 {
    public final int kind;
    public final CoroutineScope $scope;
    public final Object $state;

    public WithdrawConsentAction(int kind, Object state, CoroutineScope coroutineScope) {
        this.kind = kind;
        this.$scope = coroutineScope;
        this.$state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 selects the consent path. Every other value, not only 1, falls to the firmware
        // branch.
        switch (this.kind) {
            case 0:
                {
                    WithdrawScaleAnalyticsConsentViewState viewState = (WithdrawScaleAnalyticsConsentViewState) this.$state;
                    BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new WithdrawClickEffect(viewState, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    FirmwareUpdateState firmwareUpdateState = (FirmwareUpdateState) this.$state;
                    // As in the consent branch, launch returns at once and the collector runs
                    // asynchronously in the given scope.
                    BuildersKt.launch(this.$scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FirmwareUpdateScreenCollector(firmwareUpdateState, null));
                    return Unit.INSTANCE;
                }
        }
    }
}
