package app.injection;

import com.jalvivo.obvibex.feedback.screens.deleteconfirmation.ComplaintDeleteConfirmationDialogFragment;

import java.util.Objects;

import app.complaint.DeleteConfirmationViewModelFactory;
import complaint.DeleteConfirmationStoreFactory;
import app.feedback.ComplaintDeleteConfirmationSubcomponent;
import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

/**
 * Produces the ComplaintDeleteConfirmationSubcomponent from app.feedback, not from this package,
 * with its view-model factory filled in here.
 */
public final class ComplaintDeleteConfirmationSubcomponentFactory implements AndroidInjector.Factory<ComplaintDeleteConfirmationDialogFragment> {

    public final AppComponent appComponent;

    public ComplaintDeleteConfirmationSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<ComplaintDeleteConfirmationDialogFragment> create(ComplaintDeleteConfirmationDialogFragment instance) {
        Objects.requireNonNull(instance);
        ComplaintDeleteConfirmationSubcomponent subcomponent = new ComplaintDeleteConfirmationSubcomponent();
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        // Only the dispatcher provider reaches the store factory. The view-model factory combines
        // that store factory with the shared application store.
        DeleteConfirmationStoreFactory storeFactory = new DeleteConfirmationStoreFactory(actionDispatcherProvider, 1);
        dagger.internal.DelegateFactory store = appComponent.reusableScope;
        subcomponent.viewModelFactory = new DeleteConfirmationViewModelFactory(store, storeFactory);
        return subcomponent;
    }
}
