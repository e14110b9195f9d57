/*
 * Builds the members injector for a WeightRecordsDebugFragment. Its presenter is a
 * WeightRecordsStoreFactory made from the app component's reusable scope and action dispatcher
 * provider.
 */
package app.injection;

import com.jalvivo.obvibex.featurescales.screens.debug.records.WeightRecordsDebugFragment;

import app.di.factory2.SwitchFactory;
import app.scales.weightrecords.WeightRecordsStoreFactory;
import dagger.android.AndroidInjector;

public final class WeightRecordsDebugFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public WeightRecordsDebugFragmentInjectorFactory(
      AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
    // Only the app component is kept; the subcomponent is not used.
    this.component = appComponent;
  }

  @Override
  public AndroidInjector create(Object object) {
    ((WeightRecordsDebugFragment) object).getClass();
    // Each create call returns a new injector whose presenter pairs reusableScope with a new
    // SwitchFactory over actionDispatcherProvider.
    WeightRecordsDebugInjector weightRecordsDebugInjector = new WeightRecordsDebugInjector();

    weightRecordsDebugInjector.presenter = new WeightRecordsStoreFactory(
        component.reusableScope,
        new SwitchFactory(
            component.actionDispatcherProvider, 0));

    // Callers receive it typed as AndroidInjector, with the presenter already set before it leaves
    // this method.
    return weightRecordsDebugInjector;
  }
}
