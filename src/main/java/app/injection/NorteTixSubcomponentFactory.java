package app.injection;

import app.nortetix.ui.NorteTixHost;
import app.nortetix.ui.NorteTixMapperFactory;
import app.nortetix.ui.NorteTixStoreFactory;
import dagger.android.AndroidInjector;

public final class NorteTixSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * The target must be a NorteTixHost, checked before anything is built; each call yields a
   * new ValueMembersInjector with its own store factory.
   */
  @Override
  public final AndroidInjector create(Object obj) {
    ((NorteTixHost) obj).getClass();
    ValueMembersInjector valueMembersInjector = new ValueMembersInjector();
    AppComponent appComponent = this.component;
    valueMembersInjector.binding = new NorteTixStoreFactory(appComponent.reusableScope,
        new NorteTixMapperFactory(appComponent.actionDispatcherProvider, appComponent.appModule3));
    return valueMembersInjector;
  }

  public NorteTixSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }
}
