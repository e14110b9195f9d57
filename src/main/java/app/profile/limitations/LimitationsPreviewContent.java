/*
 * Composes PostnatalNote with the Composer it is invoked with. It holds no state and passes a
 * fixed change flag of 1, whatever int the caller gives.
 */
package app.profile.limitations;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LimitationsPreviewContent implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        ProfileLimitationsScreenKt.PostnatalNote(composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
