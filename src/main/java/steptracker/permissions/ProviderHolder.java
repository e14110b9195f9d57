/*
 * Holds a single ViewModelFactory reference and adds no behaviour of its own.
 */
package steptracker.permissions;

public final class ProviderHolder {
    public final ViewModelFactory provider;

    public ProviderHolder(ViewModelFactory provider) {
        this.provider = provider;
    }

}
