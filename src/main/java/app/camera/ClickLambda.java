package app.camera;

import androidx.compose.runtime.Composer;

import com.google.android.gms.measurement.internal.r3_2;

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
    // goes through r3_2.b instead.
    CameraControlsKt.OpenGalleryButton(this.onClick, composer, r3_2.b(this.changed | 1));
    return Unit.INSTANCE;
  }
}
