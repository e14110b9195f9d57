package app.premium.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.profile.myprofile.MyProfileContentCameraAction;
import app.profile.myprofile.ProfileState;
import ng2.g_2;
import ng2.m0_2;

/**
 * Kind 0 expects a SyraTraViewState and hands SyraTraSecondStep to g_2.c. Any other
 * kind expects ProfileState.Loaded and uses MyProfileContentCameraAction. A wrong payload type
 * throws ClassCastException.
 */
public final class DispatchLaunchAction implements Function0 {
    public final int kind;
    public final m0_2 scope;
    public final Object payload;

    public DispatchLaunchAction(int i, Object obj, m0_2 coroutineScope) {
        this.kind = i;
        this.scope = coroutineScope;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        m0_2 coroutineScope = this.scope;
        Object obj = this.payload;
        // kind selects which effect is launched
        switch (i) {
            case 0:
                SyraTraViewState syraTraViewState = (SyraTraViewState) obj;
                SyraTraSecondStep syraTraSecondStep = new SyraTraSecondStep(syraTraViewState, null);
                g_2.c(coroutineScope, null, null, syraTraSecondStep, 3);
                return unit;
            default:
                ProfileState.Loaded loaded = (ProfileState.Loaded) obj;
                MyProfileContentCameraAction myProfileContentCameraAction = new MyProfileContentCameraAction(loaded, null);
                g_2.c(coroutineScope, null, null, myProfileContentCameraAction, 3);
                return unit;
        }
    }
}
