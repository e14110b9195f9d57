/*
 * Copies viewModelFactory into the factory field of a TrackCycleFragment. Other types throw
 * ClassCastException, and an unset value is copied as null.
 */
package app.injection;

import trackcycle.TrackCycleStoreFactory;
import com.jalvivo.obvibex.onboarding.screens.trackcycle.TrackCycleFragment;
import dagger.android.AndroidInjector;

public final class TrackCycleFragmentMembersInjector implements AndroidInjector {
  public TrackCycleStoreFactory viewModelFactory;

  @Override
  public void inject(Object instance) {
    ((TrackCycleFragment) instance).factory = viewModelFactory;
  }
}
