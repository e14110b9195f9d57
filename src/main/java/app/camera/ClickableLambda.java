package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition lambda for FlashToggle.
 */
public final class ClickableLambda implements Function2 {

  public final boolean enabled;
  public final Function0 onClick;
  public final Modifier modifier;
  public final int changed;

  /**
   * The constructor takes changed first and enabled last; FlashToggle receives onClick, enabled and
   * modifier, then the composer, changed and a defaults mask of 0.
   */
  public ClickableLambda(int changed, Modifier modifier, Function0 onClick, boolean enabled) {
    this.enabled = enabled;
    this.onClick = onClick;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // The stored changed gets its low bit forced on before RecomposeScopeImplKt.updateChangedFlags. For example, 0 becomes 1.
    CameraControlsKt.FlashToggle(this.onClick, this.enabled, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), 0);
    return Unit.INSTANCE;
  }
}
