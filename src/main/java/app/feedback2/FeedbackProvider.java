package app.feedback2;

import com.jalvivo.obvibex.reduxcore.feedback.FeedbackReducer;

import dagger.internal.Factory;

public final class FeedbackProvider implements Factory {
    @Override
    public final Object get() {
        return FeedbackReducer.INSTANCE;
    }

    /**
     * Shared instance for the binding. get() returns the FeedbackReducer object.
     */
    public static final class SingletonHolder {
        public static final FeedbackProvider INSTANCE = new FeedbackProvider();
    }
}
