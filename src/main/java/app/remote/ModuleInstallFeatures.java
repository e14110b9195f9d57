/*
 * Holds one hf1.Feature named "moduleinstall" with the long 7, exposed alone and as the single
 * entry of ALL_FEATURES.
 */
package app.remote;

public final class ModuleInstallFeatures {

    public static final hf1.Feature MODULE_INSTALL;

    public static final hf1.Feature[] ALL_FEATURES;

    static {
        hf1.Feature feature = new hf1.Feature("moduleinstall", 7L);
        MODULE_INSTALL = feature;
        ALL_FEATURES = new hf1.Feature[]{feature};
    }
}
