/*
 * Composable body for the recovery info screen. It draws RecoveryInfoScreen from the view state of
 * the view model held in the fragment's lazy value, or skips to the group end when the composer
 * allows it.
 */
package recovery.info;

import androidx.compose.runtime.Composer;

import app.values.LazyValue;

import com.jalvivo.obvibex.profile.screens.myprofile.dormevia.recovery.info.RecoveryInfoFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RecoveryInfoContent implements Function2 {
   public final RecoveryInfoFragment $fragment;

   public RecoveryInfoContent(RecoveryInfoFragment fragment) {
      this.$fragment = fragment;
   }

   public final void invoke(Composer composer, int changed) {
      // It draws unless the low two bits of changed equal 2 and the composer is skipping. For
      // example, changed 2 while skipping skips, and changed 3 draws.
      if (((changed & 3) != 2 || !composer.getSkipping())) {
         RecoveryInfoScreenKt.RecoveryInfoScreen(((RecoveryInfoViewModel)((LazyValue)this.$fragment.viewModelLazy).getValue()).viewState, composer, 8);
      } else {
         composer.skipToGroupEnd();
      }

   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      this.invoke((Composer)composer, ((Integer)changed).intValue());
      return Unit.INSTANCE;
   }
}
