/*
 * Function2 adapter that renders MoreTabScreen from an already resolved state, a state holder and
 * camera screens, rather than collecting them as MoreTabContent does.
 */
package moretab;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.State;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import camera.CameraScreens;

public final class ViewStateContent implements Function2 {

  public final MoreTabState state;
  /**
   * A Compose State passed through in the slot where MoreTabContent passes the collected effects.
   */
  public final State animatedValue;
  public final CameraScreens screens;

  public ViewStateContent(MoreTabState state, State animatedValue, CameraScreens screens, int unused) {
    this.state = state;
    this.animatedValue = animatedValue;
    this.screens = screens;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // The second argument is not read, and the forwarded changed value always comes from the
    // constant 1.
    MoreTabComposablesKt.MoreTabScreen(this.state, this.animatedValue, this.screens, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
    return Unit.INSTANCE;
  }
}
