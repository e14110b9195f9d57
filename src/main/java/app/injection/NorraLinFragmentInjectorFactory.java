/*
 * Serves as the injector factory for a NorraLinFragment. Create checks the object's type and
 * returns an AdvParseResult whose viewModelFactory combines the app component's reusable scope
 * with an ActivityRepositoryFactory.
 */
package app.injection;

import com.jalvivo.obvibex.customactivity.screens.selectactivity.NorraLinFragment;

import app.scan.AdvParseResult;
import app.norralin.ActivityRepositoryFactory;
import app.norralin.NorraLinViewStateStoreFactory;
import dagger.android.AndroidInjector;

public final class NorraLinFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public NorraLinFragmentInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    // The subcomponent argument is not stored.
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {
    ((NorraLinFragment) object).getClass();
    // AdvParseResult is the injector returned here, and its viewModelFactory is rebuilt on every
    // create call over reusableScope and actionDispatcherProvider.
    AdvParseResult advParseResult = new AdvParseResult();

    advParseResult.viewModelFactory = new NorraLinViewStateStoreFactory(
        component.reusableScope,
        new ActivityRepositoryFactory(component.actionDispatcherProvider));

    // The declared return type is AndroidInjector, so AdvParseResult must implement it for this
    // line to compile.
    return advParseResult;
  }
}
