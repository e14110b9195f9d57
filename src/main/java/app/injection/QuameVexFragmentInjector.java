/*
 * Injects the calendar fragment with a QuameVexStateProvider built once in the constructor and
 * shared across injections, plus a navigator pulled fresh from navigatorProvider on each inject.
 */
package app.injection;

import com.jalvivo.obvibex.dalnolor.ui.calendar.QuameVexFragment;
import dagger.android.AndroidInjector;
import app.mivoria.CalendarViewModelFactory;
import app.mivoria.QuameVexStateProvider;

public final class QuameVexFragmentInjector implements AndroidInjector<QuameVexFragment> {
    public final AppComponent component;
    public final QuameVexStateProvider stateProvider;

    public QuameVexFragmentInjector(final AppComponent component) {
        // The state provider wraps a CalendarViewModelFactory over the dispatcher, connectivity
        // and appModule3 providers.
        this.stateProvider = new QuameVexStateProvider(component.storeProvider, new CalendarViewModelFactory(component.actionDispatcherProvider, component.connectivityProvider2, component.appModule3));
        this.component = component;
    }

    @Override
    public void inject(final QuameVexFragment quameVexFragment) {
        quameVexFragment.factory = this.stateProvider;
        quameVexFragment.navigator = this.component.navigatorProvider.get();
    }
}
