/*
 * Builds a ComplaintDeleteConfirmationSubcomponent, a type from app.feedback, for the complaint
 * delete-confirmation dialog. Each create call makes a ComplaintDeleteConfirmationMapperFactory
 * from the dispatcher provider. It then combines that with the application's reusableScope in a
 * DeleteConfirmationStoreFactory, which becomes the injector's viewModelFactory.
 */
package app.injection;

import com.jalvivo.obvibex.feedback.screens.deleteconfirmation.ComplaintDeleteConfirmationDialogFragment;

import java.util.Objects;

import complaint.ComplaintDeleteConfirmationMapperFactory;
import complaint.DeleteConfirmationStoreFactory;
import app.feedback.ComplaintDeleteConfirmationSubcomponent;
import app.redux.ActionDispatcher;
import dagger.android.AndroidInjector;
import dagger.internal.Provider;

public final class ComplaintDeleteConfirmationSubcomponentFactory implements AndroidInjector.Factory<ComplaintDeleteConfirmationDialogFragment> {

    public final AppComponent appComponent;

    public ComplaintDeleteConfirmationSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl activitySubcomponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector<ComplaintDeleteConfirmationDialogFragment> create(ComplaintDeleteConfirmationDialogFragment instance) {
        // A null dialog fragment fails here with NullPointerException; nothing else reads the
        // instance.
        Objects.requireNonNull(instance);
        ComplaintDeleteConfirmationSubcomponent subcomponent = new ComplaintDeleteConfirmationSubcomponent();
        Provider<ActionDispatcher> actionDispatcherProvider = appComponent.actionDispatcherProvider;
        // Only the dispatcher provider reaches the mapper factory. The store factory combines
        // that mapper factory with the shared application store.
        ComplaintDeleteConfirmationMapperFactory mapperFactory = new ComplaintDeleteConfirmationMapperFactory(actionDispatcherProvider, 1);
        dagger.internal.DelegateFactory store = appComponent.reusableScope;
        // The field is assigned after construction, so the returned injector carries a non-null
        // viewModelFactory only because this line runs before return.
        subcomponent.viewModelFactory = new DeleteConfirmationStoreFactory(store, mapperFactory);
        return subcomponent;
    }
}
