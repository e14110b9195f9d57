package app.injection;

import com.jalvivo.obvibex.emailauth.screens.recovery.emailsent.EmailSentViewModelFactory;
import com.jalvivo.obvibex.emailauth.screens.recovery.emailsent.RecoveryEmailSentFragment;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import emailauth.recovery.sent.EmailSentRemoteSource;
import emailauth.recovery.sent.EmailSentRepository;

public final class RecoveryEmailSentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public RecoveryEmailSentSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        // The activity subcomponent is accepted but not stored; only the app component is used.
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object obj) {
        // Fails fast on a null or mistyped instance.
        ((RecoveryEmailSentFragment) obj).getClass();
        RecoveryEmailSentMembersInjector recoveryEmailSentMembersInjector = new RecoveryEmailSentMembersInjector();
        AppComponent appComponent = this.component;
        // The repository, remote source and view-model factory are built new for every create
        // call. The result goes into provider through InstanceFactory.create.
        recoveryEmailSentMembersInjector.provider = (InstanceFactory) InstanceFactory.create(new EmailSentViewModelFactory(new EmailSentRepository(appComponent.reusableScope, new EmailSentRemoteSource(appComponent.actionDispatcherProvider))));
        return recoveryEmailSentMembersInjector;
    }
}
