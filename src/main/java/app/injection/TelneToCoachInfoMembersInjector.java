/*
 * Reads the value held by the assigned InstanceFactory and stores it, cast to
 * TelneToChatInfoViewModel.Factory, in a TelneToCoachInfoFragment's viewModelFactory field; inject
 * throws NullPointerException if coachInfoFactory was never set.
 */
package app.injection;

import com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo.TelneToCoachInfoFragment;
import com.jalvivo.obvibex.streamchat.screens.telneto.coachinfo.TelneToChatInfoViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class TelneToCoachInfoMembersInjector
    implements AndroidInjector<Object> {
  public InstanceFactory coachInfoFactory;

  @Override
  public void inject(Object instance) {
    ((TelneToCoachInfoFragment) instance).viewModelFactory =
        (TelneToChatInfoViewModel.Factory) coachInfoFactory.get();
  }
}
