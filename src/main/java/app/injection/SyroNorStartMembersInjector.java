/*
 * Injector that writes its public viewModelFactory into SyroNorStartFragment's factory field. The
 * value is read at inject time, so set it beforehand.
 */
package app.injection;

import com.jalvivo.obvibex.onboarding.screens.syronor.SyroNorStartFragment;
import dagger.android.AndroidInjector;
import app.onboarding.syronor.SyroNorStartViewModel_Factory;

public final class SyroNorStartMembersInjector implements AndroidInjector {
    public SyroNorStartViewModel_Factory viewModelFactory;

    @Override
    public final void inject(Object o) {
        ((SyroNorStartFragment) o).factory = viewModelFactory;
    }
}
