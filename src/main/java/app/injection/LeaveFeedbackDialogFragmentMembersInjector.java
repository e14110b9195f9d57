package app.injection;

import com.jalvivo.obvibex.feedback.screens.leavefeedback.LeaveFeedbackDialogFragment;
import com.jalvivo.obvibex.feedback.screens.leavefeedback.LeaveFeedbackStore;

import dagger.android.AndroidInjector;

public final class LeaveFeedbackDialogFragmentMembersInjector implements AndroidInjector<LeaveFeedbackDialogFragment> {
    public dagger.internal.Factory<LeaveFeedbackStore.LeaveFeedbackStoreFactory> factory;

    /**
     * The factory (InstanceFactory.create's) yields its one wrapped instance; an unassigned factory field throws
     * NullPointerException here.
     */
    @Override
    public void inject(LeaveFeedbackDialogFragment leaveFeedbackDialogFragment) {
        leaveFeedbackDialogFragment.storeFactory = factory.get();
    }
}
