/*
 * Dagger Factory that builds a new TrainingsViewModel on every get() from the ActionDispatcher
 * provider, a TrainingsViewStateMapper made by WorkoutsFactory and the GlobalStateMachine
 * provider.
 */
package app.trainings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;
import app.chat.factory.GlobalStateMachine;
import com.jalvivo.obvibex.trainings.screens.trainings.TrainingsViewModel;

public final class SessionFactory implements Factory {
    public final Provider<ActionDispatcher> actionDispatcher;

    public final WorkoutsFactory workoutsFactory;

    public final Provider<GlobalStateMachine> stateMachineProvider;

    /**
     * Dagger's DelegateFactory must have its delegate set before get() is called on it, so this
     * factory's get() depends on that wiring being complete.
     */
    public SessionFactory(Provider actionDispatcher, WorkoutsFactory workoutsFactory, dagger.internal.DelegateFactory stateMachine) {
        this.actionDispatcher = actionDispatcher;
        this.workoutsFactory = workoutsFactory;
        this.stateMachineProvider = stateMachine;
    }

    @Override
    public final Object get() {
        return new TrainingsViewModel(this.actionDispatcher.get(), (TrainingsViewStateMapper) this.workoutsFactory.get(), this.stateMachineProvider.get());
    }
}
