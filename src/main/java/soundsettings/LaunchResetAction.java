/*
 * No-arg action that launches SoundSettingsTenthCallbackJob for the captured MusicAppProps in the
 * captured scope, returning Unit without waiting for the job.
 */
package soundsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LaunchResetAction implements Function0{
    public final CoroutineScope scope;
    public final MusicAppProps appProps;

    /**
     * Takes the scope first and the props second, the reverse of the sibling actions that take a
     * LoadedState first.
     */
    public LaunchResetAction(CoroutineScope scope, MusicAppProps appProps){
        this.scope = scope;
        this.appProps = appProps;
    }

    @Override
    public final Object invoke(){
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SoundSettingsTenthCallbackJob(this.appProps, null));
        return Unit.INSTANCE;
    }
}
