/*
 * Dagger factory with two modes chosen by constructor. Kind 0 resolves a DeepLinkNavigator, a
 * Context and Resources from three providers and returns a new NavigationContext. Kind 1 resolves
 * a GlobalStateMachine, a SleepPanelViewStateMapper and a UiEffectsProvider and returns a new
 * SleepPanelStore. The three provider fields are shared by both modes, so what each holds depends
 * on kind.
 */
package app.wiring2;

import android.content.Context;
import android.content.res.Resources;

import redux.UiEffectsProvider;
import app.chat.factory.GlobalStateMachine;
import app.navigation9.DeepLinkNavigator;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;
import dagger.internal.InstanceFactory;

import torsarex.SleepPanelStore;
import torsarex.SleepPanelViewStateMapper;
import torsarex.SleepViewModelFactory;

public final class ResourcesFactory implements Factory {
    // 0 builds a NorteTixAction, 1 builds a SleepPanelStore
    public final int kind;
    /**
     * Supplies the navigator in kind 0 and the global state machine in kind 1.
     */
    public final Provider firstProvider;
    /**
     * Supplies Resources in kind 0. In kind 1 it holds the SleepViewModelFactory, which get casts
     * back to that class.
     */
    public final Provider thirdProvider;
    /**
     * Supplies the Context in kind 0 and the UI effects provider in kind 1.
     */
    public final Provider secondProvider;

    public ResourcesFactory(Provider deepLinkNavigator, Provider context, Provider resources) {
        this.kind = 0;
        this.firstProvider = deepLinkNavigator;
        this.secondProvider = context;
        this.thirdProvider = resources;
    }

    public ResourcesFactory(DelegateFactory globalStateMachine, SleepViewModelFactory sleepViewModelFactory, Provider uiEffectsProvider) {
        this.kind = 1;
        this.firstProvider = globalStateMachine;
        this.thirdProvider = sleepViewModelFactory;
        this.secondProvider = uiEffectsProvider;
    }

    /**
     * Argument order differs from the constructor: context comes first here, but the constructor
     * receives it second and stores it in secondProvider.
     */
    public static ResourcesFactory create(InstanceFactory context, Provider deepLinkNavigator, app.di.providers2.ResourcesFactory resources) {
        return new ResourcesFactory(deepLinkNavigator, context, resources);
    }

    @Override
    public final Object get() {
        // Any kind other than 0 takes the sleep panel branch.
        switch (this.kind) {
            case 0:
                {
                    DeepLinkNavigator navigator = (DeepLinkNavigator) firstProvider.get();
                    Context context = (Context) secondProvider.get();
                    Resources resource = (Resources) thirdProvider.get();
                    // Each get call builds a new NavigationContext from freshly resolved values;
                    // nothing is cached between calls.
                    return new app.nav.bundle.NavigationContext(context, resource, navigator);
                }
            default:
                {
                    GlobalStateMachine globalStateMachine = (GlobalStateMachine) firstProvider.get();
                    // thirdProvider is cast to SleepViewModelFactory before get, so this branch
                    // relies on the second constructor having stored one there.
                    SleepPanelViewStateMapper sleepPanelViewStateMapper = (SleepPanelViewStateMapper) ((SleepViewModelFactory) thirdProvider).get();
                    UiEffectsProvider uiEffectsProvider = (UiEffectsProvider) secondProvider.get();
                    return new SleepPanelStore(globalStateMachine, sleepPanelViewStateMapper, uiEffectsProvider);
                }
        }
    }
}
