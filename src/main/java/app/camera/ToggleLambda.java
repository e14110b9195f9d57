/*
 * Recomposition lambda that redraws FailedScanContent with two captured booleans, two callbacks
 * and a modifier.
 */
package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleLambda implements Function2 {

  public final boolean enabled;
  public final boolean checked;
  public final Function0 onClick;
  public final Function0 onLongClick;
  public final Modifier modifier;

  /**
   * enabled and checked are both booleans, and onClick and onLongClick are both Function0, so this
   * order must match the FailedScanContent call in invoke, because a swap still compiles.
   */
  public ToggleLambda(boolean enabled, boolean checked, Function0 onClick, Function0 onLongClick, Modifier modifier, int i) {
    this.enabled = enabled;
    this.checked = checked;
    this.onClick = onClick;
    this.onLongClick = onLongClick;
    this.modifier = modifier;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // A fixed 55 goes through RecomposeScopeImplKt.updateChangedFlags rather than a stored value, so every recomposition passes the
    // same flags.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(55);
    // Arguments follow the constructor's order, then come the composer and the fixed flags.
    FailedScanContentKt.FailedScanContent(this.enabled, this.checked, this.onClick, this.onLongClick, this.modifier, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
