/*
 * Restart lambda that replays ChipComponents.Surface with the state, modifier, content lambda and
 * flags captured at construction, so a recomposition repeats the same call.
 */
package app.ui.compose11;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecomposeUpdate implements Function2 {
  public final ChipColors state;
  public final Modifier modifier;
  public final ComposableLambda data;
  public final int flags;

  public RecomposeUpdate(ChipColors state, Modifier modifier, ComposableLambda data, int flags) {
    this.state = state;
    this.modifier = modifier;
    this.data = data;
    this.flags = flags;
  }

  /**
   * The incoming changed value is only cast and null-checked. RecomposeScopeImplKt.updateChangedFlags receives the stored flags
   * with bit 0 forced on.
   */
  public final Object invoke(Object composerObj, Object changedObj) {
    Composer composer = (Composer)composerObj;
    ((Integer)changedObj).getClass();
    // Bit 0 is the force bit in Compose's changed flags, so the replayed Surface does not skip its
    // body; e.g. stored flags 6 become 7 before the update.
    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 0x1);
    ChipComponents.Surface(state, modifier, data, composer, changed);
    return Unit.INSTANCE;
  }
}
