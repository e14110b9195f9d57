/*
 * A stateless Dagger factory that returns a new SortConstants on every get(). One shared factory
 * instance lives in SingletonHolder and is created when that holder class is first loaded.
 */
package di.factory2;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {
    
    @Override
    public final Object get() {
        return new SortConstants();
    }
    
    public static final class SingletonHolder
    {
        public static final ProviderFactory INSTANCE;
        
        static {
            INSTANCE = new ProviderFactory();
        }
    }
}
