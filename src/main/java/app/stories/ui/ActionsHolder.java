package app.stories.ui;

import app.chat.factory.GlobalStateMachine;
import dagger.internal.Provider;
import dagger.internal.DelegateFactory;

public final class ActionsHolder {
    public final Provider<GlobalStateMachine> stateMachineProvider;
    public final StateFactory mappersFactory;

    /**
     * A plain holder with no get of its own. It only keeps the state machine provider and the
     * mappers factory for callers to read.
     */
    public ActionsHolder(DelegateFactory shouldSchedulePeriodWarningUseCase, StateFactory mappers) {
        this.stateMachineProvider = shouldSchedulePeriodWarningUseCase;
        this.mappersFactory = mappers;
    }

    /** The global store's provider, under the name StoriesViewModelFactory reads it by. */
    public Provider<GlobalStateMachine> getProvider() {
        return stateMachineProvider;
    }

    /** The mappers bundle's provider, under the name StoriesViewModelFactory reads it by. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Provider<StoriesViewStateMappers> getFactory() {
        return (Provider) mappersFactory;
    }
}
