/*
 * Supplies a new EltaLioProstheticsTypeFragmentSubcomponentFactory on each get, passing the app
 * component and the home activity subcomponent itself rather than its self field.
 */
package app.injection;

import dagger.internal.Provider;

public final class EltaLioProstheticsTypeSubcomponentFactoryProvider implements Provider<Object> {
    public final HomeActivitySubcomponentImpl homeActivity;

    public EltaLioProstheticsTypeSubcomponentFactoryProvider(HomeActivitySubcomponentImpl homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public Object get() {
        return new EltaLioProstheticsTypeFragmentSubcomponentFactory(homeActivity.appComponent, homeActivity);
    }
}
