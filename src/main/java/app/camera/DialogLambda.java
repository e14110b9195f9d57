package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for CameraControls.
 */
public final class DialogLambda implements Function2 {

  public final FlashToggleViewState state;
  public final Function0 onConfirm;
  public final Function0 onCancel;
  public final Function0 onDismiss;
  public final Modifier modifier;

  public DialogLambda(FlashToggleViewState state, Function0 onConfirm, Function0 onCancel, Function0 onDismiss, Modifier modifier, int i) {
    this.state = state;
    this.onConfirm = onConfirm;
    this.onCancel = onCancel;
    this.onDismiss = onDismiss;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // The three callbacks share the type Function0, so their order here must match CameraControls,
    // because a swap compiles silently. The flags are a constant 1 through RecomposeScopeImplKt.updateChangedFlags, and the
    // defaults mask is 0.
    CameraControlsKt.CameraControls(this.state, this.onConfirm, this.onCancel, this.onDismiss, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(1), 0);
    return Unit.INSTANCE;
  }
}
