/*
 * Builds a new ArticleMiddlewareImpl on each get call from nine injected providers. The
 * constructor only stores the providers, so no dependency is created until get runs. get then
 * pulls one value from each provider in the middleware constructor's parameter order and casts the
 * untyped results to the expected types.
 */
package app.cbt.article;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.di.source.StateHolderFactory;
import app.fensalin.usecase.FinishPageProvider;
import app.fensalin.usecase.FinishPageUseCase;
import app.fensalin.usecase.UpdateQuestionStateProvider;
import app.fensalin.usecase.UpdateQuestionStateUseCase;
import app.fensalin.usecase.UpdateScaleStateProvider;
import app.fensalin.usecase.UpdateScaleStateUseCase;
import app.fensalin.usecase.UpdateSelectionStateProvider;
import app.fensalin.usecase.UpdateSelectionStateUseCase;
import app.domain.model.TimeProvider;
import app.dalnolor.prefs.DalnoLorPrefs;
import app.redux.ActionDispatcher;
import app.wellness.factories.QuizAnalytics;
import app.wellness.factories.ViewModelFactory;
import onboarding.navigation.NavigatorHolder;
import onboarding.navigation.NavigatorHolderProvider;

public final class ApiClientFactory implements Factory {
    public final UpdateScaleStateProvider updateScaleStateUseCase;
    public final UpdateSelectionStateProvider updateSelectionStateUseCase;
    public final UpdateQuestionStateProvider updateQuestionStateUseCase;
    public final FinishPageProvider finishPageUseCase;
    public final NavigatorHolderProvider coordinator;
    public final Provider<TimeProvider> timeProvider;
    public final ViewModelFactory analytics;
    public final Provider<ActionDispatcher> actionDispatcher;
    public final Provider<DalnoLorPrefs> preferences;

    /**
     * Parameters arrive in the same order as the middleware's constructor arguments, and the raw
     * Provider parameters are assigned to typed fields without a check.
     */
    public ApiClientFactory(
        UpdateScaleStateProvider updateScaleStateUseCase,
        UpdateSelectionStateProvider updateSelectionStateUseCase,
        UpdateQuestionStateProvider updateQuestionStateUseCase,
        FinishPageProvider finishPageUseCase,
        NavigatorHolderProvider coordinator,
        StateHolderFactory timeProvider,
        ViewModelFactory analytics,
        Provider actionDispatcher,
        Provider preferences
    ) {
        this.updateScaleStateUseCase = updateScaleStateUseCase;
        this.updateSelectionStateUseCase = updateSelectionStateUseCase;
        this.updateQuestionStateUseCase = updateQuestionStateUseCase;
        this.finishPageUseCase = finishPageUseCase;
        this.coordinator = coordinator;
        // Casting through the raw Provider type lets the StateHolderFactory be held as a
        // Provider<TimeProvider>. The element type isn't checked here, so a mismatch shows up only
        // as a ClassCastException when get passes the value on.
        this.timeProvider = (Provider<TimeProvider>) (Provider) timeProvider;
        this.analytics = analytics;
        this.actionDispatcher = actionDispatcher;
        this.preferences = preferences;
    }

    @Override
    public final Object get() {
        // Each provider's get runs once per call, so whether a dependency is shared or rebuilt
        // depends on that provider. Any cast fails with ClassCastException if a provider yields a
        // different type.
        return new ArticleMiddlewareImpl(
            (UpdateScaleStateUseCase) this.updateScaleStateUseCase.get(),
            (UpdateSelectionStateUseCase) this.updateSelectionStateUseCase.get(),
            (UpdateQuestionStateUseCase) this.updateQuestionStateUseCase.get(),
            (FinishPageUseCase) this.finishPageUseCase.get(),
            (NavigatorHolder) this.coordinator.get(),
            this.timeProvider.get(),
            (QuizAnalytics) this.analytics.get(),
            this.actionDispatcher.get(),
            this.preferences.get()
        );
    }
}
