/*
 * Dagger factory for YourPrivacyChoicesPresenter: get builds a new presenter from a
 * GlobalStateMachine, the view state mapper made by repositoryProvider, a
 * PrivacyChoicesCoordinator and the OTPublishersHeadlessSDK instance, and build wraps the factory
 * for the view model framework.
 */
package app.onetrust;

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import androidx.lifecycle.ViewModelProvider;
import common.viewmodel.SimpleViewModelProviderFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;


import app.chat.factory.GlobalStateMachine;

public final class PrivacyChoicesFactory implements Factory {

    public final Provider<GlobalStateMachine> stateMachineProvider;
    public final PrivacyRepositoryFactory repositoryProvider;
    public final Provider<PrivacyChoicesCoordinator> consentProvider;
    public final Provider<OTPublishersHeadlessSDK> sdkProvider;

    /**
     * The first argument is a DelegateFactory, which lets the graph pass this provider before its
     * delegate is set; get must not run until the delegate exists.
     */
    public PrivacyChoicesFactory(dagger.internal.DelegateFactory provider, PrivacyRepositoryFactory privacyRepositoryFactory, Provider sessionFactory, Provider provider2) {
        this.stateMachineProvider = provider;
        this.repositoryProvider = privacyRepositoryFactory;
        this.consentProvider = sessionFactory;
        this.sdkProvider = provider2;
    }

    @Override
    public final Object get() {
        return new YourPrivacyChoicesPresenter(this.stateMachineProvider.get(), (YourPrivacyChoicesViewStateMapper) this.repositoryProvider.get(), this.consentProvider.get(), this.sdkProvider.get());
    }

    /** The fragment's view model factory: each view model it makes is this factory's get(). */
    public final ViewModelProvider.Factory build(Object owner) {
        // The owner argument is not used.
        return new SimpleViewModelProviderFactory(this);
    }
}
