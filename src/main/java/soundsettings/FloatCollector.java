/*
 * One-argument callback that unboxes a Float and launches SoundSettingsVolumeChangeJob with it and
 * the captured LoadedState in the captured scope, returning Unit without waiting for the job.
 */
package soundsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class FloatCollector implements Function1{
    public final CoroutineScope scope;
    public final LoadedState loaded;

    public FloatCollector(LoadedState loaded, CoroutineScope scope){
        this.scope = scope;
        this.loaded = loaded;
    }

    @Override
    public final Object invoke(Object arg){
        // A null or non-Float argument throws here, before anything is launched; for example, 0.5f
        // is passed to the job unchanged.
        float f = ((Float)arg).floatValue();
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SoundSettingsVolumeChangeJob(this.loaded, f, null));
        return Unit.INSTANCE;
    }
}
