/*
 * Watches the stored agreement state for the app's lifetime, fed through ACCEPTED_PREDICATE, and
 * reacts to each Boolean it receives. True sends the terms-accepted analytics event, then the
 * installer and the remote configs. False sends the declined event. The subscription is kept in
 * disposable, so appCreated must run before appDestroyed can end it.
 */
package com.jalvivo.obvibex.presentation.core.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.jalvivo.obvibex.data.preferences.AppPreferences;
import com.jalvivo.obvibex.domain.usecases.billing.BillingErrorConsumer;
import com.jalvivo.obvibex.domain.usecases.config.FetchAndSendRemoteConfigsUseCase;
import com.jalvivo.obvibex.domain.usecases.installer.SendInstallerUseCase;
import com.jalvivo.obvibex.presentation.core.managers.app.analytics.AnalyticsController;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Send analytics and install event if user accepted terms and conditions.
 *
 * @property disposable Disposable for subscription
 */
public final class TermsObserverImpl implements AppLifecycleObserver {

    private final AppPreferences preference;
    private final FetchAndSendRemoteConfigsUseCase fetchAndSendRemoteConfigsUseCase;
    private final SendInstallerUseCase sendInstallerUseCase;
    private final AnalyticsController analyticsController;

    /**
     * Null until appCreated runs; disposing it in appDestroyed stops agreement events reaching
     * this observer.
     */
    private Disposable disposable;

    public TermsObserverImpl(AppPreferences preference,
                             FetchAndSendRemoteConfigsUseCase fetchAndSendRemoteConfigsUseCase,
                             SendInstallerUseCase sendInstallerUseCase,
                             AnalyticsController analyticsController) {
        this.preference = preference;
        this.fetchAndSendRemoteConfigsUseCase = fetchAndSendRemoteConfigsUseCase;
        this.sendInstallerUseCase = sendInstallerUseCase;
        this.analyticsController = analyticsController;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void appCreated() {
        disposable = preference.observeAgreementState()
                .c(AcceptedStatePredicate.ACCEPTED_PREDICATE)
                .c()
                .a(new Consumer<Boolean>() {
                    public final void handle(Boolean agreed) {
                        timber.log.Timber.d("agreement changed " + agreed, new Object[0]);
                        // Comparing with Boolean.TRUE and Boolean.FALSE instead of unboxing keeps
                        // a null value from throwing; null matches neither branch and is only
                        // logged.
                        if (Boolean.TRUE.equals(agreed)) {
                            analyticsController.onTermsAccepted();
                            // Each use case gets its own BillingErrorConsumer to handle its
                            // failures.
                            sendInstallerUseCase.execute(new BillingErrorConsumer());
                            fetchAndSendRemoteConfigsUseCase.execute(new BillingErrorConsumer());
                        } else if (Boolean.FALSE.equals(agreed)) {
                            analyticsController.onTermsDeclined();
                        }
                    }

                    @Override
                    public void accept(Boolean agreed) {
                        handle(agreed);
                    }
                }, LogErrorConsumer.LOG_ERROR_CONSUMER);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void appDestroyed() {
        // The null check covers a destroy event that arrives without a prior create.
        if (disposable != null) disposable.dispose();
    }
}
