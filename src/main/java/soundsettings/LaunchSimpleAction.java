/*
 * No-arg action that launches SoundSettingsFirstCallbackJob for the captured LoadedState in the
 * captured scope and returns Unit at once, without waiting for the job.
 */
package soundsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchSimpleAction implements Function0{
    public final CoroutineScope scope;
    public final LoadedState loaded;

    public LaunchSimpleAction(LoadedState loaded, CoroutineScope scope){
        this.scope = scope;
        this.loaded = loaded;
    }

    @Override
    public final Object invoke(){
        // The Job is not kept, so this action cannot join or cancel it, though the scope's
        // cancellation still reaches it.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SoundSettingsFirstCallbackJob(this.loaded, null));
        return Unit.INSTANCE;
    }
}
