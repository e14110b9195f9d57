package app.camera;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for OpenGalleryButton.
 */
public final class ClickLambda implements Function2 {

  public final Function0 onClick;
  public final int changed;

  public ClickLambda(int changed, Function0 onClick) {
    this.onClick = onClick;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();
    // intValue() throws if changedArg is null. The stored changed, with its low bit forced on,
    // goes through RecomposeScopeImplKt.updateChangedFlags instead.
    CameraControlsKt.OpenGalleryButton(this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
