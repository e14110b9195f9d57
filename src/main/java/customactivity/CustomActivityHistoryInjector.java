package customactivity;

import com.jalvivo.obvibex.customactivity.screens.history.CustomActivityHistoryFragment;
import customactivity.history.HistoryStoreFactory;
import dagger.android.AndroidInjector;

/**
 * storeFactory must be assigned before inject runs. Otherwise the fragment receives null.
 */
public final class CustomActivityHistoryInjector implements AndroidInjector {
  public HistoryStoreFactory storeFactory;

  @Override
  public final void inject(Object obj) {
    ((CustomActivityHistoryFragment) obj).viewModelFactory = storeFactory;
  }
}
