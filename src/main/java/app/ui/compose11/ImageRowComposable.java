/*
 * Composable lambda taking chip colors that draws a full-width box,
 * CancelDowngradeLambda.thickness high and padded using CancelDowngradeLambda.padding. The box is
 * filled with the colors' background color in a rectangle shape.
 */
package app.ui.compose11;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import app.render.BackgroundModifiers;

import layout.BoxLayout;
import layout.PaddingModifiers;
import layout.SizeModifiers;

public final class ImageRowComposable implements Function3 {

  @Override
  public Object invoke(Object colors, Object composer, Object changed) {
    ChipColors colors2 = (ChipColors)colors;
    Composer composer2 = (Composer)composer;
    int changed2 = ((Integer)changed).intValue();

    int $i;
    // Bits 1-3 carry the colors argument's state; when bits 1-2 are 0 (unknown), the composer is
    // asked and 4 (changed) or 2 (same) is recorded.
    if ((changed2 & 6) == 0) {
      $i = changed2 | (composer2.changed(colors2)?4:2);
    } else {
      $i = changed2;
    }
    // Skips only when $i & 19 equals 18 (bits 1 and 4 set, bit 0 clear) and the composer allows
    // skipping. For example, $i = 20 (colors changed) gives 16 and always draws.
    if(((($i & 19) != 18) || !composer2.getSkipping())) {
      BoxLayout.box(
          BackgroundModifiers.background(
              SizeModifiers.height(
                  SizeModifiers.fillMaxWidth(
                      PaddingModifiers.padding(Modifier.Companion, 0f, CancelDowngradeLambda.padding,  1),
                      1.0f),
                  CancelDowngradeLambda.thickness),
              colors2.backgroundColor,
              androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()),
          composer2,
          0);
    }else {
      composer2.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }
}
