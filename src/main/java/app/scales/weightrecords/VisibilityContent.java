/*
 * Composable lambda that reads the visibility holder on each run and passes its value to
 * ExposedDropdownMenuDefaults.INSTANCE.a.
 */
package app.scales.weightrecords;

import androidx.compose.material3.ExposedDropdownMenuDefaults;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class VisibilityContent implements Function2 {
   public final MutableState visibleHolder;

 public VisibilityContent(MutableState visibleHolder) {
      this.visibleHolder = visibleHolder;
   }

   @Override
   public Object invoke(Object p0, Object p1) {
      Composer $composer = (Composer)p0;
      int $changed = (Integer)p1;
      // Skipped only when (changed & 3) == 2 and the composer is skipping; in every other case the
      // holder is read.
      if (!(($changed & 0x0003) != 0x0002 || !$composer.getSkipping())) {
         $composer.skipToGroupEnd();
      } else {
         // The holder's value must be a Boolean, or this cast throws ClassCastException.
         ExposedDropdownMenuDefaults.INSTANCE.a(0, $composer, null, (Boolean) this.visibleHolder.getValue());
      }

      return Unit.INSTANCE;
   }
}
