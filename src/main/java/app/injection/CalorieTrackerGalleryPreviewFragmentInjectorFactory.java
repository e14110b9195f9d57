/*
 * Prepares the injector for a CalorieTrackerGalleryPreviewFragment. Each create() makes a new
 * GalleryPreviewInjector and sets its owner field to a DependencyFactory that pairs the
 * component's reusableScope with a new FlagFactory.
 */
package app.injection;

import app.ui.actions.DependencyFactory;
import com.jalvivo.obvibex.calorie.tracker.ui.camera.gallery.CalorieTrackerGalleryPreviewFragment;
import dagger.android.AndroidInjector;
import app.di.factories.GalleryPreviewInjector;
import calorie.gallery.preview.FlagFactory;

public final class CalorieTrackerGalleryPreviewFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public CalorieTrackerGalleryPreviewFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object instance) {
        // throws on null or a wrong type
        ((CalorieTrackerGalleryPreviewFragment) instance).getClass();
        GalleryPreviewInjector membersInjector = new GalleryPreviewInjector();
        // FlagFactory receives the action-dispatcher provider, not a dispatcher, so no dispatcher
        // is fetched while the injector is built.
        DependencyFactory factory = new DependencyFactory(component.reusableScope, new FlagFactory(component.actionDispatcherProvider));
        membersInjector.owner = factory;
        return membersInjector;
    }
}
