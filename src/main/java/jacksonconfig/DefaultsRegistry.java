/*
 * Provides one shared DefaultsRegistry through the nested DefaultsHolder, whose static initializer
 * runs on first access to the holder rather than when DefaultsRegistry itself loads.
 */
package jacksonconfig;

import com.fasterxml.jackson.databind.cfg.EnumFeature;
import com.fasterxml.jackson.databind.cfg.JsonNodeFeature;

import java.io.Serializable;

public final class DefaultsRegistry implements Serializable {
    public final static class DefaultsHolder {
        public final static DefaultsRegistry INSTANCE;

        static {
            EnumFeature[] enumFeatures = EnumFeature.values();
            for (int i = 0; i < enumFeatures.length; i++) {
                EnumFeature feature = enumFeatures[i];
                // Only features enabled by default have their masks read; the JsonNodeFeature loop
                // below uses the same filter.
                if (feature.enabledByDefault()) {
                    feature.getMask();
                }
            }
            JsonNodeFeature[] nodeFeatures = JsonNodeFeature.values();
            for (int i = 0; i < nodeFeatures.length; i++) {
                JsonNodeFeature feature = nodeFeatures[i];
                if (feature.enabledByDefault()) {
                    feature.getMask();
                }
            }
            INSTANCE = new DefaultsRegistry();
        }
    }
}
