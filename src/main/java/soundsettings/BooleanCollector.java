/*
 * One-argument callback that unboxes its Boolean argument without using it and launches
 * SoundSettingsSecondCallbackJob for the captured LoadedState in the captured scope. A null or
 * non-Boolean argument throws before the launch.
 */
package soundsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BooleanCollector implements Function1{
    public final CoroutineScope scope;
    public final LoadedState loaded;

    public BooleanCollector(LoadedState loaded, CoroutineScope scope){
        this.scope = scope;
        this.loaded = loaded;
    }

    @Override
    public final Object invoke(Object arg){
        ((Boolean)arg).booleanValue();
        // The returned Job is not kept, so this callback cannot join or cancel it; it still ends
        // when the scope is cancelled.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SoundSettingsSecondCallbackJob(this.loaded, null));
        return Unit.INSTANCE;
    }
}
