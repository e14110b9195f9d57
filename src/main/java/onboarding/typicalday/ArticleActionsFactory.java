package onboarding.typicalday;

import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;

import statestore.ActionDispatcher;

public final class ArticleActionsFactory implements dagger.internal.d_2 {
    public final dagger.internal.h_2<TimeProvider> dataProvider;
    public final ProviderFactory factory;
    public final dagger.internal.h_2<ActionDispatcher> stateProvider;

    public ArticleActionsFactory(dagger.internal.h_2 state, ProviderFactory factory, StateHolderFactory data) {
        this.stateProvider = state;
        this.factory = factory;
        // The cast is unchecked. A provider of the wrong type fails only when get() reads its
        // value as a TimeProvider.
        this.dataProvider = (dagger.internal.h_2<TimeProvider>) (dagger.internal.h_2) data;
    }

    @Override
    public final Object get() {
        // factory must be a ProviderFactory with id 0, or its result fails the
        // TypicalDayItemsProvider cast.
        return new TypicalDayViewStateMapper(this.stateProvider.get(), (TypicalDayItemsProvider) this.factory.get(), this.dataProvider.get());
    }
}
