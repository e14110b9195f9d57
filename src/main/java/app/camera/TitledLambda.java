/*
 * Recomposition lambda that redraws ScannerComponentsKt.ScanStatusCard with a captured modifier,
 * title, enabled flag and Animatable, passing the stored changed flags.
 */
package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import androidx.compose.animation.core.Animatable;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitledLambda implements Function2 {

  public final Modifier modifier;
  public final String title;
  public final boolean enabled;
  public final Animatable provider;
  /**
   * This is the only flag source for the redraw, and for example changed 4 reaches
   * updateChangedFlags as 5.
   */
  public final int changed;

  public TitledLambda(Modifier modifier, String title, boolean enabled, Animatable provider, int changed) {
    this.modifier = modifier;
    this.title = title;
    this.enabled = enabled;
    this.provider = provider;
    this.changed = changed;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // A non-Composer first argument fails this cast, and a null second argument throws from the
    // getClass() call below.
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).getClass();
    // Unlike TextLambda, there is no null check on title here. The flags come from changed with
    // its low bit forced on through RecomposeScopeImplKt.updateChangedFlags.
    ScannerComponentsKt.ScanStatusCard(this.modifier, this.title, this.enabled, this.provider, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }
}
