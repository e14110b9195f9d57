/*
 * Builds the members injector for RemovePersonalDataRequestBottomSheet, setting
 * personalDataInjector to a PersonalDataFactory.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.confirm.RemovePersonalDataRequestBottomSheet;

import dagger.android.AndroidInjector;
import app.personaldata.di.PersonalDataFactory;

public final class RemovePersonalDataInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public RemovePersonalDataInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    @Override
    public final AndroidInjector create(final Object o) {
        ((RemovePersonalDataRequestBottomSheet)o).getClass();
        // Reached only when the cast above succeeds for a non-null bottom sheet; a new injector is
        // made per call.
        final RemovePersonalDataRequestBottomSheetMembersInjector removePersonalDataRequestBottomSheetMembersInjector = new RemovePersonalDataRequestBottomSheetMembersInjector();
        final AppComponent component = this.component;
        // PersonalDataFactory takes the reusable scope and the action dispatcher provider
        // directly, with no nested factory in between.
        removePersonalDataRequestBottomSheetMembersInjector.personalDataInjector = new PersonalDataFactory(component.reusableScope, component.actionDispatcherProvider);
        return removePersonalDataRequestBottomSheetMembersInjector;
    }
}
