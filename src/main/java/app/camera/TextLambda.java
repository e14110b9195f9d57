package app.camera;

import androidx.compose.runtime.Composer;

import androidx.compose.animation.core.Animatable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable content that takes a text. enabled and provider are fixed at construction.
 */
public final class TextLambda implements Function3 {

  public final boolean enabled;
  public final Animatable provider;

  public TextLambda(boolean enabled, Animatable provider) {
    this.enabled = enabled;
    this.provider = provider;
  }

  @Override
  public final Object invoke(Object textArg, Object composerArg, Object changedArg) {
    String str = (String) textArg;
    Composer composer = (Composer) composerArg;
    int flags = ((Integer) changedArg).intValue();
    // When bits 1 and 2 of flags are both clear, they are filled in: 4 when composer.changed(str) is
    // true, otherwise 2.
    if ((flags & 6) == 0) {
      if (composer.changed(str)) {
        flags |= 4;
      } else {
        flags |= 2;
      }
    }
    // Only bits 0, 1 and 4 matter here. For example, flags 18 gives false and flags 20 gives true.
    boolean shouldCompose = (flags & 19) != 18;
    int skipBit = flags & 1;
    if ((shouldCompose || !composer.getSkipping())) {
      // The status card is only shown when there is a text to display
      if (str != null) {
        composer.startReplaceGroup(597331401);
        // Shifting by 3 and masking with 112 moves bits 1 to 3 up to bits 4 to 6, so flags 4 gives
        // 32. Then 4096 is added.
        ScannerComponentsKt.ScanStatusCard(null, str, this.enabled, this.provider, composer, ((flags << 3) & 112) | 4096);
      } else {
        composer.startReplaceGroup(592455349);
      }
      composer.endReplaceGroup();
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
