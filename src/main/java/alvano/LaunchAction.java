/*
 * Zero-argument callback whose branch is chosen by kind; each branch launches a coroutine in the
 * stored scope and returns Unit without waiting for it. Kind 0 runs LaunchSecondEffect with an
 * AlvaNoViewState.Loaded and a PurchaseSource. Any other kind runs MyProfileContentLoadAction with
 * a ProfileState.Loaded and then sets a MutableState to true.
 */
package alvano;

import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import com.jalvivo.obvibex.common.sources.PurchaseSource;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.profile.myprofile.MyProfileContentLoadAction;
import app.profile.myprofile.ProfileState;

public final class LaunchAction implements Function0 {
    /**
     * 0 selects the purchase branch and every other value the profile branch, so target and extra
     * must have the types that branch casts them to.
     */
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
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, launchSecondEffect);
                return Unit.INSTANCE;
            default:
                MyProfileContentLoadAction loadAction = new MyProfileContentLoadAction((ProfileState.Loaded) this.target, null);
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadAction);
                ((MutableState) this.extra).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
