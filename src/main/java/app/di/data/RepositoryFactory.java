/*
 * Dagger factory that builds a fresh object on each get from one injected dependency. The object's
 * type depends on kind. create always picks kind 0.
 */
package app.di.data;

import app.analytics8.AnalyticsTracker;

import app.contactus.ContactUsActionHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import app.redux.ActionDispatcher;

public final class RepositoryFactory implements Factory {
    public final int kind;
    public final Provider provider;

    public RepositoryFactory(Provider provided, int n) {
        this.kind = n;
        this.provider = provided;
    }

    public static RepositoryFactory create(Provider provider) {
        return new RepositoryFactory(provider, 0);
    }

    @Override
    public final Object get() {
        var currentKind = this.kind;
        // The dependency is fetched before branching and then cast to the type the chosen branch
        // expects. A mismatched provider fails with ClassCastException.
        var dependency = this.provider.get();
        // Kind 0 builds FeedbackAnalytics. Every other kind value builds ContactUsActionHandler.
        if (currentKind == 0) return new FeedbackAnalytics((AnalyticsTracker) dependency);
        return new ContactUsActionHandler((ActionDispatcher) dependency);
    }
}
