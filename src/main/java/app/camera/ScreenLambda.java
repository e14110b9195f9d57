package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import capture.CameraHolder;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for CameraScreen. It holds both the changed flags and a separate defaults
 * value.
 */
public final class ScreenLambda implements Function2 {

  public final CameraHolder data;
  public final Function0 onBack;
  public final Function0 onNext;
  public final Modifier modifier;
  public final Function1 onAction;
  public final int changed;
  public final int defaults;

  public ScreenLambda(int changed, int defaults, Modifier modifier, CameraHolder data, Function0 onBack, Function0 onNext, Function1 onAction) {
    this.data = data;
    this.onBack = onBack;
    this.onNext = onNext;
    this.modifier = modifier;
    this.onAction = onAction;
    this.changed = changed;
    this.defaults = defaults;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // Only changed gets its low bit forced before RecomposeScopeImplKt.updateChangedFlags, and defaults passes as stored. The
    // argument order here differs from the constructor's, so keep the two in sync when editing.
    BraleRoScreenKt.CameraScreen(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults, composer, this.modifier, this.data, this.onBack, this.onNext, this.onAction);
    return Unit.INSTANCE;
  }
}
