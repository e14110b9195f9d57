/*
 * Injector that copies its SubmitEmailViewStateStoreFactory into a SubmitResponseEmailFragment's
 * viewModelFactory field.
 */
package app.injection;

import com.jalvivo.obvibex.feedback.screens.submitemail.SubmitResponseEmailFragment;
import dagger.android.AndroidInjector;
import feedback.submitemail.SubmitEmailViewStateStoreFactory;

public final class SubmitResponseEmailFragmentSubcomponent implements AndroidInjector {
    /**
     * SubmitResponseEmailFragmentSubcomponentFactory.create fills this in; if it is unset, inject
     * writes null.
     */
    public SubmitEmailViewStateStoreFactory viewModelFactory;

    @Override
    public final void inject(Object obj) {
        ((SubmitResponseEmailFragment) obj).viewModelFactory = this.viewModelFactory;
    }
}
