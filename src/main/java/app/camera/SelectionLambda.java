/*
 * Recomposition lambda that redraws CalorieScanContent.ScanResultContent for a captured
 * BraleRoState, selection callback and Animatable, passing the stored changed flags.
 */
package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import bralero.viewstate.BraleRoState;

import androidx.compose.animation.core.Animatable;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SelectionLambda implements Function2 {

  public final BraleRoState model;
  public final Animatable state;
  public final Function1 onSelect;
  public final Modifier modifier;
  /**
   * With the low bit forced on, changed 0 reaches updateChangedFlags as 1, and 2 reaches it as 3.
   */
  public final int changed;

  /**
   * ScanResultContent takes the flags, then the composer, then modifier, model, onSelect and
   * state, which is this constructor's order with the composer inserted after the flags.
   */
  public SelectionLambda(int changed, Modifier modifier, BraleRoState model, Function1 onSelect, Animatable state) {
    this.model = model;
    this.state = state;
    this.onSelect = onSelect;
    this.modifier = modifier;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // A null flags argument throws from the getClass() call below.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // The stored changed gets its low bit forced on before RecomposeScopeImplKt.updateChangedFlags. The caller's flags are not
    // forwarded.
    CalorieScanContent.ScanResultContent(RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), composer, this.modifier, this.model, this.onSelect, this.state);
    return Unit.INSTANCE;
  }
}
