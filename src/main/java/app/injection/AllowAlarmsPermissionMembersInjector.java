/*
 * Copies a store factory, assigned to the public field beforehand, into the router field of an
 * AllowAlarmsPermissionFragment.
 */
package app.injection;

import com.jalvivo.obvibex.fasting.screens.alarms.AllowAlarmsPermissionFragment;
import dagger.android.AndroidInjector;
import fasting.alarms.AllowAlarmsPermissionStoreFactory;

public final class AllowAlarmsPermissionMembersInjector implements AndroidInjector {

    public AllowAlarmsPermissionStoreFactory viewModelFactory;

    @Override
    public final void inject(Object o) {
        ((AllowAlarmsPermissionFragment) o).router = viewModelFactory;
    }
}
