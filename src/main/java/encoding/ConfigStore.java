/*
 * Pairs a ConfigSource with a fresh ScanOptionsBuilder, and calls InstanceHolder.instance() during
 * construction.
 */
package encoding;

public final class ConfigStore {
    public ScanOptionsBuilder config = new ScanOptionsBuilder();
    public final ConfigSource source;

    public ConfigStore(ConfigSource configSource) {
        this.source = configSource;
        InstanceHolder.instance();
    }
}
