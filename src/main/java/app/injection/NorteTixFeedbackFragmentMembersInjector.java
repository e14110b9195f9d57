/*
 * Copies the public feedbackInjector field into a NorteTixFeedbackFragment's viewModelFactory; if
 * the field was never set, the fragment receives null.
 */
package app.injection;

import com.jalvivo.obvibex.nortetix.screens.intensity.feedback.NorteTixFeedbackFragment;
import dagger.android.AndroidInjector;
import app.wiring.screens.FeedbackStoreFactory;

public final class NorteTixFeedbackFragmentMembersInjector implements AndroidInjector {

    public FeedbackStoreFactory feedbackInjector;

    @Override
    public final void inject(Object norteTixFeedbackFragment) {
        ((NorteTixFeedbackFragment) norteTixFeedbackFragment).viewModelFactory = feedbackInjector;
    }
}
