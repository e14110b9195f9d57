package jacksonconfig;

import com.fasterxml.jackson.annotation.JsonInclude;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;

/**
 * Intermediate base class for configuration objects that have "features",
 * represented as bitmask.
 */
public abstract class MaskedConfig<T extends MaskedConfig<T>>
    implements Serializable 
{
    static {
        // These values are read only at class load and are not stored.
        JsonInclude.Value emptyValue = JsonInclude.Value.empty();
        JsonFormat.Value formatDefaults = JsonFormat.Value.empty();
    }

    /*
    /**********************************************************************
    /* State
    /**********************************************************************
     */

    /**
     * Shared base settings.
     */
    public final SerializationSettings context;

    /**
     * Bitflags of configuration state.
     */
    public final long features;

    /*
    /**********************************************************************
    /* Life cycle
    /**********************************************************************
     */
    
    public MaskedConfig(SerializationSettings p, long f) {
        context = p;
        features = f;
    }

    /**
     * Static helper method for sub-classes that can be used for implementing
     * this method for their {@link ConfigFeature} type:
     */
    public static <F extends Enum<F> & ConfigFeature> int computeDefaultMask(Class<F> enumClass)
    {
        // Example: constants with masks 1, 2 and 4, with only the first and third enabled by
        // default, give 5. An enum with no constants gives 0.
        int mask = 0;
        for (F value : enumClass.getEnumConstants()) {
            if (value.enabledByDefault()) {
                mask |= value.getMask();
            }
        }
        return mask;
    }

    /**
     * Copy constructor: it shares the source's settings object and takes the new feature bits.
     */
    public MaskedConfig(MapperConfigBase src, long f) {
        context = src.context;
        features = f;
    }

}
