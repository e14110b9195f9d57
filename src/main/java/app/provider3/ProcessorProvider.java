/*
 * Scoped provider that creates a new DietConsentViewModelProvider on each get(). It combines the
 * holder's stored instance, a repository and coroutine context read from their suppliers, and the
 * store's current value.
 */
package app.provider3;

import app.di.core.InjectableProvider;
import app.di.core.InstanceProvider;
import app.di.core.ScopedProvider;
import supplier.Supplier2;
import app.di.modules.ProcessorRepository;
import kotlin.coroutines.CoroutineContext;
import singleton.FirebaseAppHelper;

public final class ProcessorProvider implements ScopedProvider {

    public final InstanceProvider holder;
    public final Supplier2<ProcessorRepository> repository;
    public final Supplier2<CoroutineContext> context;
    public final InjectableProvider store;

    public ProcessorProvider(final InstanceProvider holder, final InjectableProvider repository, final InstanceProvider context,
                             final InjectableProvider store) {
        this.holder = holder;
        this.repository = repository;
        this.context = context;
        this.store = store;
    }

    @Override
    public final Object get() {
        // holder.instance is read as a field at call time rather than through a provider, so each
        // call sees whatever the holder holds at that moment. The casts throw ClassCastException
        // if the holder or store yield other types.
        return (Object) new DietConsentViewModelProvider((FirebaseAppHelper) holder.instance, repository.get(), context.get(), (AnimatedVisibilityScope) store.get());
    }
}
