package timing;

import dagger.internal.Provider;

/**
 * A provider of the app's clock (app.domain.model.TimeProvider), as the Today item factories take it.
 */
public interface TimeProviderSource extends Provider {
}
