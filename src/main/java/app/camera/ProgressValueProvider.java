/*
 * Returns the progress state's current value as a boxed Float, reading it afresh on each call.
 */
package app.camera;

import kotlin.jvm.functions.Function0;

import progress.MutableProgressState;
import progress.ProgressState;

public final class ProgressValueProvider implements Function0 {

  public final ProgressState progress;

  public ProgressValueProvider(MutableProgressState mutableProgressState) {
    this.progress = mutableProgressState;
  }

  @Override
  public final Object invoke() {
    // Any Number converts, so integer 1 returns 1.0f.
    return Float.valueOf(((Number) this.progress.getValue()).floatValue());
  }
}
