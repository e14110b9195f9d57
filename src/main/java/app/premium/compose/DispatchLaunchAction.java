/*
 * Builds a fresh effect from the stored payload on each invoke and launches it in the stored
 * scope. The Job is dropped, so the effect ends only with the scope. The payload type is checked
 * only when invoke runs, not at construction.
 */
package app.premium.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.profile.myprofile.MyProfileContentCameraAction;
import app.profile.myprofile.ProfileState;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Kind 0 expects a SyraTraViewState and hands SyraTraSecondStep to BuildersKt.launch. Any other
 * kind expects ProfileState.Loaded and uses MyProfileContentCameraAction. A wrong payload type
 * throws ClassCastException.
 */
public final class DispatchLaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object payload;

    /**
     * The constructor order is kind, payload, scope, while the fields are declared kind, scope,
     * payload. For example, new DispatchLaunchAction(0, viewState, scope) takes the
     * SyraTraSecondStep branch.
     */
    public DispatchLaunchAction(int i, Object obj, CoroutineScope coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        CoroutineScope coroutineScope = this.scope;
        Object obj = this.payload;
        // kind selects which effect is launched
        switch (i) {
            case 0:
                // The cast runs on every invoke. A wrong payload fails only when the action is
                // triggered.
                SyraTraViewState syraTraViewState = (SyraTraViewState) obj;
                SyraTraSecondStep syraTraSecondStep = new SyraTraSecondStep(syraTraViewState, null);
                // Launch returns at once without waiting for SyraTraSecondStep. Repeated invokes
                // start parallel effects on one view state.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, syraTraSecondStep);
                return unit;
            default:
                ProfileState.Loaded loaded = (ProfileState.Loaded) obj;
                MyProfileContentCameraAction myProfileContentCameraAction = new MyProfileContentCameraAction(loaded, null);
                // As in the first branch, each invoke creates a new MyProfileContentCameraAction,
                // and none is reused between calls.
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, myProfileContentCameraAction);
                return unit;
        }
    }
}
