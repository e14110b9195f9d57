/*
 * Sets a RecoveryEmailSentFragment's factory from the InstanceFactory in provider, casting the
 * result to EmailSentViewModel.Factory; provider must be set before inject, and another value type
 * fails at that cast.
 */
package app.injection;

import com.jalvivo.obvibex.emailauth.screens.recovery.emailsent.RecoveryEmailSentFragment;
import com.jalvivo.obvibex.emailauth.screens.recovery.emailsent.EmailSentViewModel;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;

public final class RecoveryEmailSentMembersInjector implements AndroidInjector {
    public InstanceFactory provider;

    @Override
    public final void inject(Object obj) {
        ((RecoveryEmailSentFragment) obj).factory = (EmailSentViewModel.Factory) this.provider.get();
    }
}
