package jacksonconfig;

import com.fasterxml.jackson.databind.MapperFeature;

import introspect.MixInResolver;

import subtypes.SubtypeRegistry;

import typing.TypeProvider;

/**
 * Intermediate base for mapper configurations; supports disabling
 * mapper features, returning new instances.
 */
public abstract class MapperConfigBase<CFG extends ConfigFeature,
    T extends MapperConfigBase<CFG,T>>
    extends MaskedConfig<T>
{
    /**
     * Default mapper feature bits.
     */
    public final static long DEFAULT_FEATURES;
    static {
        // Reading this forces DefaultConfigBase.DefaultInstance to load before the defaults are
        // computed. The AUTO_DETECT masks below are read and then discarded.
        DefaultConfigBase.DefaultInstance defaultInstance = DefaultConfigBase.DefaultInstance.INSTANCE;
        // These are the bits of each MapperFeature enabled by default. Every instance built with
        // the default-settings constructor starts with them.
        DEFAULT_FEATURES = MapperFeature.collectLongDefaults();
        MapperFeature.AUTO_DETECT_FIELDS.getLongMask();
        MapperFeature.AUTO_DETECT_GETTERS.getLongMask();
        MapperFeature.AUTO_DETECT_IS_GETTERS.getLongMask();
        MapperFeature.AUTO_DETECT_SETTERS.getLongMask();
        MapperFeature.AUTO_DETECT_CREATORS.getLongMask();
    }

    /*
    /**********************************************************************
    /* Configuration settings, general
    /**********************************************************************
     */

    public final MixInResolver mixInResolver;

    public final TypeProvider typeFactory;

    public final EmptyMapBase emptyBase;

    public final EmptyMarker emptySerial;

    public final DefaultsRegistry featureDefaults;

    /*
    /**********************************************************************
    /* Life-cycle: constructors
    /**********************************************************************
     */

    /**
     * Constructor for creating instances with default settings.
     */
    public MapperConfigBase(SerializationSettings base,
            TypeProvider typeF,
            MixInResolver mixins,
            SubtypeRegistry subtypeResolver,
            EmptyMarker rootNames,
            DefaultsRegistry defs)
    {
        // Starts from the default feature bits whatever settings are passed in.
        super(base, DEFAULT_FEATURES);

        mixInResolver = mixins;
        typeFactory = typeF;

        // Always the shared empty-map singleton, never taken from the arguments.
        emptyBase = EmptyMapBase.EmptyMapImpl.INSTANCE;
        emptySerial = rootNames;
        featureDefaults = defs;
    }

    /**
     * Constructor used for making copies, when fluent-style configuration methods
     * are called.
     */
    public MapperConfigBase(MapperConfigBase<CFG,T> src, long features)
    {
        // A copy shares every reference with its source; only the feature bits differ.
        super(src, features);
        mixInResolver = src.mixInResolver;
        typeFactory = src.typeFactory;
        emptyBase = src.emptyBase;
        emptySerial = src.emptySerial;
        featureDefaults = src.featureDefaults;
    }    

    /*
    /**********************************************************************
    /* Methods for sub-classes to override, implement
    /**********************************************************************
     */

    public abstract T withFeatureBits(long newBits);

    /*
    /**********************************************************************
    /* Methods with core functionality
    /**********************************************************************
     */

    /**
     * Convenience method for removing multiple specified features from set of features
     * this configuration has.
     *<p>
     * Note: instance will NOT be modified; instead, a newly configured instance is returned
     * if any feature bits change.
     */
    public final T withoutFeatures(MapperFeature... features) {
        // Example: features 0b1011 without a feature whose mask is 0b0010 gives 0b1001.
        long newSet = this.features;
        for (MapperFeature f : features) {
            newSet &= ~f.getLongMask();
        }
        // If the features were already clear, or none were passed, this instance is returned
        // instead of a new one.
        return (newSet == this.features) ?
                (T) this :
                withFeatureBits(newSet);
    }

}
