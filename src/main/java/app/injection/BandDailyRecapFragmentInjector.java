/*
 * Copies the GardeLiaStoreFactory held in presenter into a BandDailyRecapFragment's presenter
 * field each time inject runs.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.dailyRecap.BandDailyRecapFragment;
import dagger.android.AndroidInjector;
import app.bracelets.dailyrecap.GardeLiaStoreFactory;

public final class BandDailyRecapFragmentInjector implements AndroidInjector {
  public GardeLiaStoreFactory presenter;

  @Override
  public final void inject(Object o) {
    ((BandDailyRecapFragment) o).presenter = presenter;
  }
}
