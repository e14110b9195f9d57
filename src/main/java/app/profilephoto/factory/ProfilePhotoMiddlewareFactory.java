/*
 * Builds a ProfilePhotoMiddlewareImpl from eight injected sources plus one shared singleton. The
 * constructor only stores the providers, and nothing is resolved until get(). get() pulls a value
 * from each source in turn and passes all nine into the middleware constructor. Follow the
 * declared generic types, not the field names, to see what each source yields.
 */
package app.profilephoto.factory;

import android.content.Context;

import app.redux.ActionDispatcher;
import app.chat.session.ChatSettings;
import app.chat.session.SessionFactory;
import app.connectivity.contract.ConnectivityMonitor;
import app.di.factories4.SwitchingProviderFactory;
import app.di2.ProfileAnalyticsTracker;
import app.di2.ProviderFactory;
import app.factories3.UiEffectDispatcher;
import app.inject.providers.ImageCompressionUtils;
import app.inject.providers.ObjectProvider;
import app.user.usecase.GetUserLocationProvider;
import app.user.usecase.GetUserLocationUseCase;
import app.user.usecase.UpdateUserNameUseCase;

import com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.redux.ProfilePhotoMiddlewareImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ProfilePhotoMiddlewareFactory implements Factory {
    public final Provider<Context> context;

    public final Provider<ChatSettings> settingsProvider;
    public final Provider<ProfileAnalyticsTracker> analyticsTracker;
    /**
     * Yields the ActionDispatcher, which is passed fourth to the middleware.
     */
    public final Provider<ActionDispatcher> galleryRepository;
    public final Provider<UiEffectDispatcher> photoUploader;
    /**
     * Untyped source whose result get() casts to UpdateUserNameUseCase, so it must supply that
     * type or get() throws ClassCastException.
     */
    public final SwitchingProviderFactory dispatcher;
    public final Provider<GetUserLocationUseCase> navigator;
    public final Provider<ConnectivityMonitor> resourceProvider;

    public ProfilePhotoMiddlewareFactory(Provider context, Provider settingsProvider, Provider analyticsTracker, Provider galleryRepository, Provider photoUploader, SwitchingProviderFactory dispatcher, Provider navigator, Provider resourceProvider) {
        this.context = context;
        this.settingsProvider = settingsProvider;
        this.analyticsTracker = analyticsTracker;
        this.galleryRepository = galleryRepository;
        this.photoUploader = photoUploader;
        this.dispatcher = dispatcher;
        this.navigator = navigator;
        this.resourceProvider = resourceProvider;
    }

    /**
     * Accepts narrower concrete types for three arguments and passes all of them on as plain
     * providers. The parameter order is the constructor's order, so two raw providers given in
     * swapped positions would still compile.
     */
    public static ProfilePhotoMiddlewareFactory create(dagger.internal.InstanceFactory context, SessionFactory settingsProvider, ProviderFactory analyticsTracker, Provider galleryRepository, Provider photoUploader, SwitchingProviderFactory dispatcher, GetUserLocationProvider navigator, Provider resourceProvider) {
        return new ProfilePhotoMiddlewareFactory(context, settingsProvider, analyticsTracker, galleryRepository, photoUploader, dispatcher, navigator, resourceProvider);
    }

    @Override
    public final Object get() {
        // Each call resolves every source again, in the order the middleware constructor takes
        // them. Whether instances are shared depends on the providers.
        Context context = this.context.get();
        ChatSettings settings = this.settingsProvider.get();
        ProfileAnalyticsTracker tracker = this.analyticsTracker.get();
        ActionDispatcher actionDispatcher = this.galleryRepository.get();
        UiEffectDispatcher effectDispatcher = this.photoUploader.get();
        // Taken from ObjectProvider's shared instance rather than from an injected provider, then
        // cast, because that factory's get() is untyped.
        ImageCompressionUtils compressionUtils = (ImageCompressionUtils) ObjectProvider.InstanceHolder.INSTANCE.get();
        UpdateUserNameUseCase updateUserName = (UpdateUserNameUseCase) this.dispatcher.get();
        GetUserLocationUseCase getUserLocation = this.navigator.get();
        ConnectivityMonitor connectivityMonitor = this.resourceProvider.get();
        return new ProfilePhotoMiddlewareImpl(context, settings, tracker, actionDispatcher, effectDispatcher, compressionUtils, updateUserName, getUserLocation, connectivityMonitor);
    }
}
