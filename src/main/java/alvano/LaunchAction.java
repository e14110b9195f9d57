package alvano;

import androidx.compose.runtime.MutableState;

import com.jalvivo.obvibex.common.sources.PurchaseSource;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.profile.myprofile.MyProfileContentLoadAction;
import app.profile.myprofile.ProfileState;

public final class LaunchAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;
    public final Object extra;

    public LaunchAction(CoroutineScope coroutineScope, Object obj, Object obj2, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.target = obj;
        this.extra = obj2;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                LaunchSecondEffect launchSecondEffect = new LaunchSecondEffect((AlvaNoViewState.Loaded) this.target, (PurchaseSource) this.extra, null);
                CoroutineLauncher.launch(this.scope, null, null, launchSecondEffect, 3);
                return Unit.INSTANCE;
            default:
                MyProfileContentLoadAction loadAction = new MyProfileContentLoadAction((ProfileState.Loaded) this.target, null);
                CoroutineLauncher.launch(this.scope, null, null, loadAction, 3);
                ((MutableState) this.extra).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
