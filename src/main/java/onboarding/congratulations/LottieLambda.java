/*
 * Wraps a call to CongratsScreen as a Kotlin two-argument function: invoke casts its first
 * argument to Composer, passes the four captured values with fixed change flags, and returns Unit.
 */
package onboarding.congratulations;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.airbnb.lottie.LottieComposition;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LottieLambda implements Function2 {
    public final LottieComposition composition;
    public final Modifier modifier;
    public final Animatable firstAnimatable;
    public final Animatable secondAnimatable;

    /**
     * The trailing int parameter is not stored; only the four objects are kept for invoke.
     */
    public LottieLambda(LottieComposition composition, Modifier modifier, Animatable animatable, Animatable animatable2, int i) {
        this.composition = composition;
        this.modifier = modifier;
        this.firstAnimatable = animatable;
        this.secondAnimatable = animatable2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The incoming flags are ignored. The value 4609 goes to RecomposeScopeImplKt.updateChangedFlags on every call, regardless
        // of what the caller passed.
        int changed = RecomposeScopeImplKt.updateChangedFlags(4609);
        // A first argument that is not a Composer makes the cast throw ClassCastException before
        // the screen runs.
        CongratsScreenKt.CongratsScreen(this.composition, this.modifier, this.firstAnimatable, this.secondAnimatable, (Composer) obj, changed);
        return Unit.INSTANCE;
    }
}
