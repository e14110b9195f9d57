/*
 * Callback that redraws the screen by passing the held EltaLioViewModel and the given Composer to
 * EltaLioScreenKt.renderScreen. The flags are fixed at updateChangedFlags(9) on every call.
 */
package app.onboarding.eltalio;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

    public final class ScreenRenderLambda implements Function2 {

        /**
         * This field holds the view model given to the constructor, not a state snapshot. It is
         * shared by reference with whoever created this object.
         */
        public final EltaLioViewModel state;

        public ScreenRenderLambda(EltaLioViewModel viewModel, int i) {
            this.state = viewModel;
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(Object obj, Object obj2) {
            Composer composer = (Composer) obj;
            ((Integer) obj2).getClass();
            EltaLioScreenKt.renderScreen(this.state, composer, RecomposeScopeImplKt.updateChangedFlags(9));
            return Unit.INSTANCE;
        }
    }
