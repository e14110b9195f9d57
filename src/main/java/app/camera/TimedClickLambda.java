package app.camera;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for CapturePhotoButton.
 */
public final class TimedClickLambda implements Function2 {

  public final Function0 onClick;
  public final long seconds;
  public final int changed;

  public TimedClickLambda(int changed, long seconds, Function0 onClick) {
    this.onClick = onClick;
    this.seconds = seconds;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // The stored changed gets its low bit forced on before RecomposeScopeImplKt.updateChangedFlags. seconds is a long fixed at
    // construction and is passed through unchanged.
    CameraControlsKt.CapturePhotoButton(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.seconds, composer, this.onClick);
    return Unit.INSTANCE;
  }
}
