/*
 * Function0 whose result depends on kind. Kind 0 builds a list of two factories and passes it to
 * NorteTixAction.load; any other kind returns the value of AppContainer.Registry.get().
 */
package app.services;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import app.functions.SequenceCollectors;
import app.functions.Sequences;
import app.media.FrameExtractorFactory;
import app.settings.SettingsFactory;
import app.ui.typing.AppContainer;
import app.user.CurrentUserHolder;

import kotlin.jvm.functions.Function0;

public final class ServiceLoaderProvider implements Function0 {
    /**
     * Fixed at construction. Only 0 has its own branch, so values such as 1, 5 or -1 all take the
     * registry path.
     */
    public final int kind;

    public ServiceLoaderProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        Iterator iterator;
        switch (this.kind) {
            case 0:
                try {
                    iterator = Arrays.asList(new TrainingsRepositoryImpl[]{new SettingsFactory(), new FrameExtractorFactory()}).iterator();
                } catch (Throwable e) {
                    // If either factory fails to construct, the failure surfaces as a
                    // ServiceConfigurationError with the cause attached.
                    throw new ServiceConfigurationError(e.getMessage(), e);
                }
                return NorteTixAction.load(SequenceCollectors.toList(Sequences.asSequence(iterator)));
            default:
                CurrentUserHolder holder = AppContainer.CURRENT_USER_HOLDER;
                return AppContainer.Registry.get();
        }
    }
}
