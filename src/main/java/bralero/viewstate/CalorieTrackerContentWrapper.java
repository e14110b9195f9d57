/*
 * Holds the arguments of one FastingOnboardingContent call and passes them on each time it is
 * invoked as a composable lambda with a composer.
 */
package bralero.viewstate;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import camera.CameraHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CalorieTrackerContentWrapper implements Function2 {
    public final Modifier modifier;
    public final CameraHolder cameraHolder;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public final Function1 resultCallback;
    /**
     * Caller's changed flags, sent through updateChangedFlags on each invoke.
     */
    public final int changed;
    /**
     * Default-argument flags, passed on as stored.
     */
    public final int defaultFlags;

    /**
     * The two ints come first here and in the call below; the first Function0 is the primary
     * action, the second the secondary one.
     */
    public CalorieTrackerContentWrapper(int i, int i2, Modifier modifier, CameraHolder cameraHolder, Function0 function0, Function0 function02, Function1 function1) {
        this.modifier = modifier;
        this.cameraHolder = cameraHolder;
        this.primaryAction = function0;
        this.secondaryAction = function02;
        this.resultCallback = function1;
        this.changed = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Argument order to FastingOnboardingContent differs from the fields: both ints, then the
        // composer, then modifier, camera holder, the two actions and the callback.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of changed is always set before RecomposeScopeImplKt.updateChangedFlags, so 6 becomes 7, while defaultFlags
        // passes unchanged. The Integer argument only has to be non-null.
        FastingOnboardingPageKt.FastingOnboardingContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags, composer, this.modifier, this.cameraHolder, this.primaryAction, this.secondaryAction, this.resultCallback);
        return Unit.INSTANCE;
    }
}
