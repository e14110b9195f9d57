/*
 * No-arg action that launches one of two coroutine jobs in the captured scope, choosing it by
 * kind. Kind 0 launches a sound settings job for a LoadedState, and any other kind launches a
 * recovery info effect for a RecoveryInfoViewState. It returns Unit without waiting for either
 * job.
 */
package soundsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import recovery.info.RecoveryInfoFirstEffect;
import recovery.info.RecoveryInfoViewState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchCallbackAction implements Function0{
    /**
     * Only 0 picks the sound settings job; any other value, negatives included, takes the default
     * branch.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Object target;

    public LaunchCallbackAction(int kind, Object target, CoroutineScope scope){
        this.kind = kind;
        this.scope = scope;
        this.target = target;
    }

    @Override
    public final Object invoke(){
        switch (this.kind) {
            case 0:
            {
                // For kind 0, target must be a LoadedState, or the cast throws ClassCastException.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SoundSettingsTwelfthCallbackJob((LoadedState)this.target, null));
                return Unit.INSTANCE;
            }
            default:
            {
                // For any other kind, target must be a RecoveryInfoViewState, or the cast throws
                // ClassCastException.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RecoveryInfoFirstEffect((RecoveryInfoViewState)this.target, null));
                return Unit.INSTANCE;
            }
        }
    }
}
