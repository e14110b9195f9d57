/*
 * Wires CustomActivityEditFragment. Create returns a CustomActivityEditMembersInjector whose
 * presenter field holds a CustomActivityEditStoreFactory over the reusable scope and a
 * CustomActivityFactory on the action dispatcher provider. That injector later copies presenter
 * into the fragment's viewModelFactory.
 */
package app.injection;

import app.customactivity2.CustomActivityEditStoreFactory;
import app.customactivity2.CustomActivityFactory;
import com.jalvivo.obvibex.customactivity.screens.edit.CustomActivityEditFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class CustomActivityEditFragmentFactory implements AndroidInjector.Factory<CustomActivityEditFragment> {

    public final AppComponent component;

    public CustomActivityEditFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<CustomActivityEditFragment> create(CustomActivityEditFragment customActivityEditFragment) {
        Objects.requireNonNull(customActivityEditFragment);
        CustomActivityEditMembersInjector customActivityEditMembersInjector = new CustomActivityEditMembersInjector();
        AppComponent appComponent = this.component;
        // The field is presenter, not value, matching CustomActivityEditMembersInjector; it must
        // be set before that injector's inject runs, or the fragment receives null.
        customActivityEditMembersInjector.presenter = new CustomActivityEditStoreFactory(appComponent.reusableScope, new CustomActivityFactory(appComponent.actionDispatcherProvider));
        return customActivityEditMembersInjector;
    }
}
