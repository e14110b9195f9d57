package jacksonconfig;

/**
 * Implemented by feature enums whose defaults are folded into bit masks.
 */
public interface ConfigFeature {
    /**
     * Accessor for checking whether this feature is enabled by default.
     */
    boolean enabledByDefault();

    /**
     * Returns bit mask for this feature instance
     */
    int getMask();
}
