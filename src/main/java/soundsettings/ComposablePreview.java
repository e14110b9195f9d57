/*
 * Compose lambda that renders SoundSettingsScreenKt.SoundSettingsToolbar with the given Composer,
 * passing updateChangedFlags(1) whatever flags arrive.
 */
package soundsettings;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposablePreview implements Function2{
    @Override
    public final Object invoke(Object arg, Object flags){
        Composer p0 = (Composer)arg;
        ((Integer)flags).intValue();
        SoundSettingsScreenKt.SoundSettingsToolbar(p0, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
