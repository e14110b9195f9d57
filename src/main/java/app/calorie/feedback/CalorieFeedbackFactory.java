package app.calorie.feedback;

import actions.ActionDispatcher;

import dagger.internal.d_2;
import dagger.internal.h_2;

public final class CalorieFeedbackFactory implements d_2 {

    public final h_2<ActionDispatcher> provider;

    public CalorieFeedbackFactory(h_2<ActionDispatcher> provider) {
        this.provider = provider;
    }

    /**
     * Each call fetches a dispatcher from the provider and wraps it in a new
     * AiFeedbackActionHolder.
     */
    @Override
    public final Object get() {
        final ActionDispatcher objectToConsumeParent = this.provider.get();
        return new AiFeedbackActionHolder(objectToConsumeParent);
    }
}
