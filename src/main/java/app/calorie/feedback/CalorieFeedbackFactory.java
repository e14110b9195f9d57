/*
 * Dagger factory that creates a new AiFeedbackActionHolder on each get(), wired to the
 * ActionDispatcher the provider returns for that call.
 */
package app.calorie.feedback;

import app.redux.ActionDispatcher;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CalorieFeedbackFactory implements Factory {

    public final Provider<ActionDispatcher> provider;

    public CalorieFeedbackFactory(Provider<ActionDispatcher> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new AiFeedbackActionHolder(this.provider.get());
    }
}
