/*
 * Composable lambda taking chip colors. It fills in the colors' changed state and, unless it can
 * skip, reads the label by invoking labelProvider with the composer. A blank label is sent to
 * Requirements.fail. It then calls ChipLambdas.toggleItem with the label, a true flag, the colors,
 * content and onClick.
 */
package app.ui.compose11;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import errors.Requirements;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

/**
 * Chip content whose label, read from {@code labelProvider}, must not be blank.
 */
public final class LabeledContentComposable implements Function3 {
  public final Function2 labelProvider;
  public final ChipScope stateHolder;
  public final Function3 content;
  public final Function0 onClick;

  public LabeledContentComposable(Function2 labelProvider, ChipScope stateHolder, Function3 content, Function0 onClick) {
    this.labelProvider = labelProvider;
    this.stateHolder = stateHolder;
    this.content = content;
    this.onClick = onClick;
  }

  @Override
  public final Object invoke(Object colors, Object composer, Object changed) {
    ChipColors colors2 = (ChipColors)colors;
    Composer composer2 = (Composer)composer;
    int changed2 = ((Integer)changed).intValue();

    int $i;
    // An unknown state (bits 1-2 zero) is resolved by asking the composer: 4 if colors changed, 2
    // if not.
    if((changed2 & 6) == 0) {
      $i = changed2 | (composer2.changed(colors2)?4:2);
    } else {
      $i = changed2;
    }
    // The body is skipped only when $i & 19 is 18 and the composer allows skipping; a changed
    // colors value (4) always runs it.
    if(((($i & 19) != 18) || !composer2.getSkipping())) {
      String label = (String)this.labelProvider.invoke(composer2, 0);
      if(StringsKt.isBlank(label)) {
        Requirements.fail("Label must not be blank");
      }

      // getClass() throws NullPointerException when stateHolder is null, before toggleItem runs.
      this.stateHolder.getClass();
      // $i << 9 & 7168 moves the colors' 3-bit state from bits 1-3 to bits 10-12, the slot of
      // toggleItem's fourth parameter; e.g. $i = 4 becomes 2048.
      ChipLambdas.toggleItem.invoke(Modifier.Companion, label, Boolean.TRUE, colors2, this.content, this.onClick, composer2, $i << 9 & 7168);
    }
    else {
      composer2.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
