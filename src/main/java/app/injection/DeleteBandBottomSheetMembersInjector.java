package app.injection;

import com.jalvivo.obvibex.bracelets.screen.bottomsheet.delete.DeleteBandBottomSheetDialog;
import app.network4.CacheRepositoryFactory;
import dagger.android.AndroidInjector;

public final class DeleteBandBottomSheetMembersInjector
    implements AndroidInjector<Object> {
  /**
   * Assign before inject; the dialog's viewModelProvider field receives this value, including null.
   */
  public CacheRepositoryFactory viewModel;

  @Override
  public void inject(Object instance) {
    ((DeleteBandBottomSheetDialog) instance).viewModelProvider = (javax.inject.Provider) viewModel;
  }
}
