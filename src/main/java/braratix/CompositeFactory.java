package braratix;

import dagger.internal.Factory;

/**
 * Fresh sub-reducers per call; NorteTixReducer is built directly, and argument order must
 * match AppReducer's constructor.
 */
public final class CompositeFactory implements Factory {
    @Override
    public final Object get() {
        NorteTixReducer2 mapper = (NorteTixReducer2) SimpleServiceFactory.SingletonHolder.INSTANCE.get();
        return new AppReducer(mapper, (ProgramProgressReducer) ReceiverFactory.SingletonHolder.INSTANCE.get(), NorteTixReducer.INSTANCE, (ProgramReducer) ModelFactory.SingletonHolder.INSTANCE.get(), (NorteTixStoriesReducer) HelperFactory.SingletonHolder.INSTANCE.get());
    }
}
