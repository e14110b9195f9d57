package app.personaldata.ui;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

import app.chat.factory.GlobalStateMachine;

import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewModel;
import com.jalvivo.obvibex.personaldata.screens.PersonalDataViewStateMapper;

import app.redux.ActionDispatcher;
import redux.UiEffectsProvider;

/**
 * Every get() pulls from all four providers and builds a new PersonalDataViewModel. Nothing is
 * cached here.
 */
public final class ViewModelFactory implements Factory {
    public final Provider<GlobalStateMachine> profileProvider;
    public final RepositoryFactory screenProvider;
    public final Provider<ActionDispatcher> sessionProvider;
    public final Provider<UiEffectsProvider> stateProvider;

    /**
     * profileProvider arrives as DelegateFactory but is stored as Provider<GlobalStateMachine>, so DelegateFactory must be
     * assignable to that type.
     */
    public ViewModelFactory(DelegateFactory profileProvider, RepositoryFactory screenProvider, Provider sessionProvider, Provider stateProvider) {
        this.profileProvider = profileProvider;
        this.screenProvider = screenProvider;
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
    }

    @Override
    public final Object get() {
        GlobalStateMachine globalStateMachine = profileProvider.get();
        // This cast relies on RepositoryFactory.get() returning a PersonalDataViewStateMapper.
        PersonalDataViewStateMapper personalDataViewStateMapper = (PersonalDataViewStateMapper) screenProvider.get();
        ActionDispatcher actionDispatcher = sessionProvider.get();
        UiEffectsProvider uiEffectsProvider = stateProvider.get();
        return new PersonalDataViewModel(globalStateMachine, personalDataViewStateMapper, actionDispatcher, uiEffectsProvider);
    }
}
