/*
 * Injects a ProfilePhotoPreviewFragment with a temp photo URI provider, made fresh on each
 * injection from the component's context and logger factory, and a view state factory built once
 * per injector.
 */
package app.injection;

import app.profile.photo.PhotoPreviewViewStateFactory;
import app.profile.photo.TempPhotoUriProvider;
import chat.ui.panel.StoreFactory;
import com.jalvivo.obvibex.profile.screens.myprofile.profilephoto.ProfilePhotoPreviewFragment;
import dagger.android.AndroidInjector;

public final class ProfilePhotoPreviewMembersInjector implements AndroidInjector {

    public final AppComponent component;

    public final PhotoPreviewViewStateFactory presenterProvider;

    public ProfilePhotoPreviewMembersInjector(AppComponent component) {
        this.component = component;
        // This is constructed once, so all fragments injected by this instance share it.
        this.presenterProvider =
            new PhotoPreviewViewStateFactory(
                component.reusableScope,
                new StoreFactory(component.actionDispatcherProvider)
            );
    }

    @Override
    public final void inject(Object o) {
        ProfilePhotoPreviewFragment instance = (ProfilePhotoPreviewFragment) o;
        // Calls getLoggerFactory on every injection rather than keeping the result.
        instance.tempPhotoUriProvider =
            new TempPhotoUriProvider(
                component.context,
                component.getLoggerFactory()
            );
        instance.viewStateFactory = presenterProvider;
    }
}
