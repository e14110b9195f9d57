package soundsettings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableSectionContent implements Function2{
    public final SoundSettingsStore store;

    public ComposableSectionContent(SoundSettingsStore store, int n){
        this.store = store;
    }

    @Override
    public final Object invoke(Object arg, Object flags){
        Composer p0 = (Composer)arg;
        ((Integer)flags).intValue();
        // A fixed 9 is passed through RecomposeScopeImplKt.updateChangedFlags; the incoming flags are unboxed but never change the
        // result.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(9);
        SoundSettingsScreenKt.SoundSettingsScreen(this.store, p0, changedFlags);
        return Unit.INSTANCE;
    }
}
