package alvano;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierComposable implements Function2 {

    public final Modifier modifier;

    public ModifierComposable(Modifier modifier, int i) {
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = r3_2.b(7);
        AlvaNoScreenKt.AlvaNoTimer(this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
