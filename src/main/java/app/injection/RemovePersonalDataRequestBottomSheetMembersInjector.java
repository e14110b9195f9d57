/*
 * Copies the public personalDataInjector field into a RemovePersonalDataRequestBottomSheet's
 * presenter; an unset field leaves the sheet with null, and a wrong argument type throws
 * ClassCastException.
 */
package app.injection;

import com.jalvivo.obvibex.personaldata.screens.confirm.RemovePersonalDataRequestBottomSheet;
import dagger.android.AndroidInjector;
import app.personaldata.di.PersonalDataFactory;

public final class RemovePersonalDataRequestBottomSheetMembersInjector implements AndroidInjector {

    public PersonalDataFactory personalDataInjector;

    @Override
    public final void inject(Object removePersonalDataRequestBottomSheet) {
        ((RemovePersonalDataRequestBottomSheet) removePersonalDataRequestBottomSheet).presenter = personalDataInjector;
    }
}
