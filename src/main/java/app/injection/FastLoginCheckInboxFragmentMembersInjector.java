/*
 * Copies navigator into the navigator field of a FastLoginCheckInboxFragment. Other instance types
 * throw ClassCastException, and a value that was never set is copied as null.
 */
package app.injection;

import com.jalvivo.obvibex.emailauth.screens.fastlogin.checkinbox.FastLoginCheckInboxFragment;
import dagger.android.AndroidInjector;
import fastlogin.checkinbox.CheckInboxViewStateStoreProvider;

public final class FastLoginCheckInboxFragmentMembersInjector implements AndroidInjector {
  public CheckInboxViewStateStoreProvider navigator;

  @Override
  public void inject(Object instance) {
    ((FastLoginCheckInboxFragment) instance).navigator = navigator;
  }
}
