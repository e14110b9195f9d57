/*
 * Supplies one of two bindings chosen by an integer id fixed at construction. Id 0 wraps the
 * provider's ActionDispatcher in a new WorkerDispatcher, and create() always uses id 0.
 */
package app.bracelets.middleware;

import android.content.Context;
import com.google.mlkit.common.sdkinternal.z_2;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import supplier.Supplier2;

public final class ContextScopedFactory implements Factory {
  public final int id;

  public final Supplier2 provider;

  public ContextScopedFactory(Provider provider,
      int id) {
    this.id = id;
    this.provider = provider;
  }

  public static ContextScopedFactory create(Provider provider) {
    return new ContextScopedFactory(provider,
        0);
  }

  @Override
  public final Object get() {
    // The id selects which binding this provider supplies
    int providerId = id;
    switch (providerId) {
      case 0: {
        return new WorkerDispatcher((ActionDispatcher) ((Provider) provider).get());
      }
      default:
    }
    // Any other id reaches this path, which reads the provider and then returns a new z_2.
    Context context = (Context) provider.get();
    return new z_2();
  }
}
