/*
 * Builds a DeleteBandBottomSheetMembersInjector per DeleteBandBottomSheetDialog. It gives the
 * injector a CacheRepositoryFactory over the action dispatcher provider, which the injector then
 * places in the dialog as its view model provider.
 */
package app.injection;

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.delete.DeleteBandBottomSheetDialog;
import app.network4.CacheRepositoryFactory;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class DeleteBandBottomSheetInjectorFactory
    implements AndroidInjector.Factory<Object> {
  public final AppComponent component;

  public DeleteBandBottomSheetInjectorFactory(
      AppComponent component, HomeActivitySubcomponentImpl subcomponent) {
    this.component = component;
  }

  @Override
  public AndroidInjector<Object> create(Object dialog) {
    // A wrong argument type fails the cast and a null argument fails requireNonNull, both before
    // the factory is built.
    Objects.requireNonNull((DeleteBandBottomSheetDialog) dialog);
    DeleteBandBottomSheetMembersInjector injector = new DeleteBandBottomSheetMembersInjector();
    // Built per dialog; the injector later stores this same object in the dialog's
    // viewModelProvider field.
    injector.viewModel = new CacheRepositoryFactory(component.actionDispatcherProvider, 1);
    return injector;
  }
}
