package soundsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchFifthBoolAction implements Function1{
    public final CoroutineScope scope;
    public final LoadedState loaded;

    public LaunchFifthBoolAction(LoadedState loaded, CoroutineScope scope){
        this.scope = scope;
        this.loaded = loaded;
    }

    @Override
    public final Object invoke(Object arg){
        ((Boolean)arg).booleanValue();
        BuildersKt.launch$default(this.scope, null, null, new SoundSettingsFourthCallbackJob(this.loaded, null), 3);
        return Unit.INSTANCE;
    }
}
