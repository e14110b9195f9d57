/*
 * Restart lambda that redraws WeightRecordsScreenKt.LoadedContent for a loaded view state with the
 * captured padding.
 */
package app.scales.weightrecords;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContent implements Function2 {
public final WeightRecordsViewState.Loaded item;
/**
 * Holds a PaddingValues, which LoadedContent receives as its second argument.
 */
public final PaddingValues modifier;
public final int changed;

 public ModifierContent(WeightRecordsViewState.Loaded item, PaddingValues modifier, int changed) {
      this.item = item;
      this.modifier = modifier;
      this.changed = changed;
   }

   @Override
   public Object invoke(Object p0, Object p1) {
      Composer $composer = (Composer)p0;
      ((Integer)p1).intValue();
      // Bit 0 is set on the stored changed value, so changed = 2 reaches updateChangedFlags as 3;
      // p1 must be a non-null Integer.
      WeightRecordsScreenKt.LoadedContent(this.item, modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x0001));
      return Unit.INSTANCE;
   }
}
