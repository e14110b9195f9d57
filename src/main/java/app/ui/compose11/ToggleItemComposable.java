/*
 * Composable lambda with six arguments plus composer and changed flags. It fills in each
 * argument's unknown changed state by asking the composer. It then either calls
 * ChipComponents.LabeledChip with the arguments reordered or skips to the group end.
 */
package app.ui.compose11;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function8;

public final class ToggleItemComposable implements Function8 {
  @Override
  public Object invoke(Object modifier, Object label, Object checked, Object colors, Object content, Object onCheckedChange, Object composer, Object changed) {
    Modifier modifier2 = (Modifier) modifier;
    String label2 = (String) label;
    boolean checked2 = (Boolean) checked;
    ChipColors colors2 = (ChipColors) colors;
    Function3 content2 = (Function3) content;
    Function0 onCheckedChange2 = (Function0) onCheckedChange;
    Composer composer2 = (Composer) composer;
    int changed2 = (Integer) changed;

    int $i;
    if ((changed2 & 6) == 0) {
      $i = (composer2.changed(modifier2) ? 4 : 2) | changed2;
    } else {
      $i = changed2;
    }
    // Each later argument has its own 3-bit slot: label at bits 4-6, checked at 7-9, colors at
    // 10-12, content at 13-15 and onCheckedChange at 16-18. The two lambdas use changedInstance,
    // which compares by instance.
    if ((changed2 & 0x30) == 0) {
      $i |= composer2.changed(label2) ? 32 : 16;
    }
    if ((changed2 & 0x180) == 0) {
      $i |= composer2.changed(checked2) ? 256 : 128;
    }
    if ((changed2 & 0xc00) == 0) {
      $i |= composer2.changed(colors2) ? 2048 : 1024;
    }
    if ((changed2 & 0x6000) == 0) {
      $i |= composer2.changedInstance(content2) ? 16384 : 8192;
    }
    if ((changed2 & 0x30000) == 0) {
      $i |= composer2.changedInstance(onCheckedChange2) ? 131072 : 65536;
    }
    // The repack moves label, checked and colors down one slot and modifier up to bits 10-12; e.g.
    // modifier changed (4) becomes 2048.
    if ((((0x92493 & $i) != 599186) || !composer2.getSkipping())) {
      // Re-packs the changed flags into the parameter order of LabeledChip.
      ChipComponents.LabeledChip(label2, checked2, colors2, modifier2, content2, onCheckedChange2, composer2,
          $i >> 3 & 0x3fe | $i << 9 & 0x1c00 | 0xe000 & $i | $i & 0x70000);
    } else {
      // Reached only when bit 0 is clear, each of bits 1, 4, 7, 10, 13, 16 and 19 is set and
      // skipping is allowed; a changed label puts 32 in its slot, clears bit 4 and forces the
      // call.
      composer2.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
