/*
 * No-arg action whose work depends on kind. Kind 0 launches SoundSettingsEleventhCallbackJob in a
 * coroutine scope, and any other value calls a one-argument function with a pager state. What
 * first and second hold depends on kind.
 */
package soundsettings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.measurement.ui.WaistProps;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class DispatchAction implements Function0{
    /**
     * Only 0 selects the launch path; every other value, negatives included, takes the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchAction(int kind, Object first, Object second){
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(){
        switch (this.kind) {
            case 0:
            {
                // For kind 0, first must be a CoroutineScope and second a MusicAppProps, or the
                // casts throw ClassCastException.
                BuildersKt.launch((CoroutineScope)this.first, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SoundSettingsEleventhCallbackJob((MusicAppProps)this.second, null));
                return Unit.INSTANCE;
            }
            // Here first must be a Function1 and second a WaistProps; its props.pagerState is
            // passed in and the function's result is dropped.
            default:
            {
                ((Function1)this.first).invoke(((WaistProps)this.second).props.pagerState);
                return Unit.INSTANCE;
            }
        }
    }
}
