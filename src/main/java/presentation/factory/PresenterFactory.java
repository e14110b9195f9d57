/*
 * Wires a WelteNexInvitationLinkInteractor, an ActionDispatcher and a WeltenexMapper into
 * WeltenexMiddlewareImpl for Dagger. create() is the static entry point and passes an
 * InvitationLinkInteractorProvider in as the interactor Provider, so that type must be assignable
 * to Provider<WelteNexInvitationLinkInteractor>.
 */
package presentation.factory;

import com.jalvivo.obvibex.domain.interactor.WelteNexInvitationLinkInteractor;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;
import invitation.InvitationLinkInteractorProvider;
import weltenex.WeltenexMapper;
import weltenex.WeltenexMapperFactory;

/**
 * Dagger factory: each get() creates a new WeltenexMiddlewareImpl from current provider values.
 */
public final class PresenterFactory implements Factory<WeltenexMiddlewareImpl> {
    public final Provider<WelteNexInvitationLinkInteractor> interactor;
    public final Provider<ActionDispatcher> tracker;
    /**
     * Kept as the concrete WeltenexMapperFactory rather than a Provider, yet get() still asks it
     * for a mapper on every call.
     */
    public final WeltenexMapperFactory mapper;

    public PresenterFactory(
            Provider<WelteNexInvitationLinkInteractor> interactor,
            Provider<ActionDispatcher> tracker,
            WeltenexMapperFactory mapper
    ) {
        this.interactor = interactor;
        this.tracker = tracker;
        this.mapper = mapper;
    }

    /**
     * Passes its arguments to the constructor in the same order, so adaptyNavigationProvider
     * becomes the mapper field.
     */
    public static PresenterFactory create(
            InvitationLinkInteractorProvider interactor,
            Provider<ActionDispatcher> tracker,
            WeltenexMapperFactory adaptyNavigationProvider
    ) {
        return new PresenterFactory(
                interactor,
                tracker,
                adaptyNavigationProvider
        );
    }

    @Override
    public final WeltenexMiddlewareImpl get() {
        // The mapper is fetched on every call and cast to WeltenexMapper. The order matches the
        // middleware constructor.
        return new WeltenexMiddlewareImpl(
                interactor.get(),
                tracker.get(),
                (WeltenexMapper) mapper.get()
        );
    }
}
