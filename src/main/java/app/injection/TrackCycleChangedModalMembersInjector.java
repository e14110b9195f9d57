/*
 * Copies the assigned DialogViewModelFactory into a TrackCycleChangedModalFragment's
 * changeTrackCycleNavigator field; set viewModel before inject, since null is copied as is.
 */
package app.injection;

import com.jalvivo.obvibex.profile.screens.myprofile.trackcycle.TrackCycleChangedModalFragment;
import app.chat.viewmodel.DialogViewModelFactory;
import dagger.android.AndroidInjector;

public final class TrackCycleChangedModalMembersInjector
    implements AndroidInjector<Object> {
  public DialogViewModelFactory viewModel;

  @Override
  public void inject(Object instance) {
    ((TrackCycleChangedModalFragment) instance).changeTrackCycleNavigator = viewModel;
  }
}
