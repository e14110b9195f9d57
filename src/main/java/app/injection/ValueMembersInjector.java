/*
 * Injects into a NorteTixHost by setting its store field to the NorteTixStoreFactory held in
 * binding.
 */
package app.injection;

import app.nortetix.ui.NorteTixHost;
import app.nortetix.ui.NorteTixStoreFactory;
import dagger.android.AndroidInjector;

public final class ValueMembersInjector implements AndroidInjector {
  public NorteTixStoreFactory binding;

  @Override
  public void inject(Object obj) {
    ((NorteTixHost) obj).store = binding;
  }
}
