/*
 * Dagger factory that builds a new FeedbackSideEffects on each get call from the
 * DashboardFactory's value, which must be a LeaveFeedbackHandler.
 */
package app.feedback2;

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackSideEffects;

import dagger.internal.Factory;

import app.dashboard.di.DashboardFactory;

public final class FeedbackFactory implements Factory {
    public final DashboardFactory dispatcher;

    public FeedbackFactory(DashboardFactory provider) {
        this.dispatcher = provider;
    }

    public static FeedbackFactory create(DashboardFactory provider) {
        return new FeedbackFactory(provider);
    }

    @Override
    public final Object get() {
        // A value of any other type makes the cast throw a ClassCastException.
        return new FeedbackSideEffects((LeaveFeedbackHandler) this.dispatcher.get());
    }
}
