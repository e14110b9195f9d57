package app.injection;

import dagger.internal.Provider;

/**
 * Each get builds a new VideoCallInfoSheetSubcomponentFactory from the activity subcomponent's
 * appComponent and self, read when get is called.
 */
public final class VideoCallInfoSheetSubcomponentFactoryProvider implements Provider<Object> {

    public final HomeActivitySubcomponentImpl subcomponent;

    public VideoCallInfoSheetSubcomponentFactoryProvider(HomeActivitySubcomponentImpl subcomponent) {
        this.subcomponent = subcomponent;
    }

    @Override
    public final Object get() {
        return new VideoCallInfoSheetSubcomponentFactory(subcomponent.appComponent, subcomponent.self);
    }
}
