/*
 * Wraps the injected FirmwareUpgradeApi in a new FirmwareRestRepository on every get() call. The
 * static create() is a plain constructor shortcut.
 */
package app.band;

import app.firmware4.FirmwareUpgradeApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfileFactory implements Factory {
    public final Provider<FirmwareUpgradeApi> apiProvider;

    public ProfileFactory(Provider<FirmwareUpgradeApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static ProfileFactory create(Provider<FirmwareUpgradeApi> apiProvider) {
        return new ProfileFactory(apiProvider);
    }

    @Override // javax.inject.Provider
    public final Object get() {
        FirmwareUpgradeApi firmwareUpgradeApi = this.apiProvider.get();
        return new FirmwareRestRepository(firmwareUpgradeApi);
    }
}
