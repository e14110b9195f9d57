/*
 * Stateless callback that renders EltaLioScreenKt.showDiabetesNote with the given Composer. The
 * Integer argument is only null-checked through getClass, and the flags are always
 * updateChangedFlags(1), whatever the caller passes.
 */
package app.onboarding.eltalio;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

    public final class FirstPanelLambda implements Function2 {
        public FirstPanelLambda() {
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            EltaLioScreenKt.showDiabetesNote(composer, RecomposeScopeImplKt.updateChangedFlags(1));
            return Unit.INSTANCE;
        }
    }
