/*
 * Compose lambda that re-renders SoundSettingsScreenKt.SoundIcon for a captured MusicAppInfo,
 * modifier and click callback, using whichever Composer invokes it. Every invoke hands SoundIcon
 * the same fixed changed value.
 */
package soundsettings;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableScreen implements Function2{
    public final MusicAppInfo appInfo;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * Only appInfo, modifier and onClick are stored, and they stay fixed for every later invoke.
     */
    public ComposableScreen(MusicAppInfo appInfo, Modifier modifier, Function0 onClick, int n){
        this.appInfo = appInfo;
        this.modifier = modifier;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg, Object flags){
        Composer p0 = (Composer)arg;
        ((Integer)flags).intValue();
        // A fixed 1 goes through RecomposeScopeImplKt.updateChangedFlags on every call; the incoming flags are unboxed but do not
        // change it.
        int n = RecomposeScopeImplKt.updateChangedFlags(1);
        // SoundIcon takes its three captured values first, then the composer and the flags.
        SoundSettingsScreenKt.SoundIcon(this.appInfo, this.modifier, this.onClick, p0, n);
        return Unit.INSTANCE;
    }
}
