package moretab;

import androidx.compose.runtime.Composer;

import app.compose.scope.AnimatedValue;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import camera.CameraScreens;

/**
 * Recomposes MoreTabScreen with the captured state, animated value and screens. The last value is
 * always derived from 1.
 */
public final class ViewStateContent implements Function2 {

  public final MoreTabState state;
  public final AnimatedValue animatedValue;
  public final CameraScreens screens;

  public ViewStateContent(MoreTabState state, AnimatedValue animatedValue, CameraScreens screens, int unused) {
    this.state = state;
    this.animatedValue = animatedValue;
    this.screens = screens;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    MoreTabComposablesKt.MoreTabScreen(this.state, this.animatedValue, this.screens, (Composer) obj, r3_2.b(1));
    return Unit.INSTANCE;
  }
}
