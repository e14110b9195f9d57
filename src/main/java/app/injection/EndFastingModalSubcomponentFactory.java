package app.injection;

import com.jalvivo.obvibex.fasting.screens.dialog.end.EndFastingModalFragment;

import app.fasting.EndFastingStoreFactory;
import app.fasting.ProviderFactory;
import dagger.android.AndroidInjector;

public final class EndFastingModalSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  /**
   * Each call yields a new XmlRecord injector holding a store factory over the reusable scope and
   * the action dispatcher provider.
   */
  @Override
  public final AndroidInjector create(Object obj) {
    ((EndFastingModalFragment) obj).getClass();
    XmlRecord xmlRecord = new XmlRecord();
    xmlRecord.injectedValue = new EndFastingStoreFactory(this.component.reusableScope,
        new ProviderFactory(this.component.actionDispatcherProvider, 0));
    return xmlRecord;
  }

  public EndFastingModalSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    this.component = appComponent;
  }
}
