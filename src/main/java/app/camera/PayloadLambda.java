package app.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.customactivity.CustomActivityCreateScreenKt;
import app.customactivity.CustomActivityCreateViewState;

import com.google.android.gms.measurement.internal.r3_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Two unrelated composables share this class, and kind decides which type object must have.
 */
public final class PayloadLambda implements Function2 {

  public final int kind;

  public final Object object;

  public PayloadLambda(int i, int kind, Object object) {
    this.kind = kind;
    this.object = object;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    // Kind 0 expects object to be a Modifier, any other kind a CustomActivityCreateViewState. A
    // mismatch throws ClassCastException.
    switch (this.kind) {
      case 0:
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        CameraFrameKt.FrameCorners((Modifier) this.object, composer, r3_2.b(1));
        return Unit.INSTANCE;
      default:
        Composer composer2 = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Passes a constant 9 through r3_2.b, unlike the 1 in the other branch.
        CustomActivityCreateScreenKt.CustomActivityCreateScreen((CustomActivityCreateViewState) this.object, composer2, r3_2.b(9));
        return Unit.INSTANCE;
    }
  }
}
