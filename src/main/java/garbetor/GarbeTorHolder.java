/*
 * Supplies a MockConfiguration per thread through a static ThreadLocal. The first instance created
 * on a thread fills it: if org.mockito.configuration.MockitoConfiguration can be loaded it is
 * instantiated reflectively, otherwise a DefaultMockConfiguration is used, and instantiation
 * failures become MockitoConfigurationException. isEnabled and getMockMaker read the current
 * thread's entry, so an instance must have been constructed on that thread first.
 */
package garbetor;

import configuration.DefaultMockConfiguration;
import configuration.MockConfiguration;

import java.io.Serializable;

import org.mockito.exceptions.misusing.MockitoConfigurationException;

import stubbing.MockAnswer;

import util.ToStringHelper;

public final class GarbeTorHolder implements MockConfiguration, Serializable {
    public static final ThreadLocal<MockConfiguration> CONFIG_HOLDER = new ThreadLocal();

    public GarbeTorHolder() {
        super();
        // Later constructions on the same thread keep the stored configuration and skip the
        // reflective lookup.
        if (GarbeTorHolder.CONFIG_HOLDER.get() == null) {
            MockConfiguration defaultConfig = new DefaultMockConfiguration();
            try {
                Class configClass = Class.forName("org.mockito.configuration.MockitoConfiguration");
                try {
                    MockConfiguration customConfig = (MockConfiguration) configClass.getDeclaredConstructor().newInstance();
                    if (customConfig == null) {
                        customConfig = defaultConfig;
                    }
                    GarbeTorHolder.CONFIG_HOLDER.set(customConfig);
                } catch (ClassCastException e) {
                    throw new MockitoConfigurationException(ToStringHelper.concat("MockitoConfiguration class must implement ",
                            MockConfiguration.class.getName(), " interface."), e);
                } catch (Exception e2) {
                    throw new MockitoConfigurationException("Unable to instantiate org.mockito.configuration.MockitoConfiguration class. Does it have a safe, no-arg constructor?", e2);
                }
            } catch (ClassNotFoundException cnf) {
                GarbeTorHolder.CONFIG_HOLDER.set(defaultConfig);
            }
        }
    }

    @Override
    public final boolean isEnabled() {
        return GarbeTorHolder.CONFIG_HOLDER.get().isEnabled();
    }

    @Override
    public final MockAnswer<Object> getMockMaker() {
        return GarbeTorHolder.CONFIG_HOLDER.get().getMockMaker();
    }
}
