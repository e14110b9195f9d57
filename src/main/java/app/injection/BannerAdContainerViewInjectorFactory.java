/*
 * Makes the banner ad view's injector; create only validates its argument, while the returned
 * lambda casts and fills whatever it later receives.
 */
package app.injection;

import com.jalvivo.obvibex.presentation.view.ads.AdUnitMapper;
import com.jalvivo.obvibex.presentation.view.ads.banner.BannerAdContainerView;
import com.jalvivo.obvibex.presentation.view.ads.banner.BannerAdPresenter;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * BannerAdContainerView's injector factory: the injector sets the banner's presenter and its ad unit mapper.
 */
public final class BannerAdContainerViewInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public BannerAdContainerViewInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object view) {
        // Null throws NullPointerException and a non-banner throws ClassCastException, before any
        // injector exists.
        Objects.requireNonNull((BannerAdContainerView) view);
        // Each inject call creates a fresh presenter and mapper, so no two banners share them.
        return instance -> {
            BannerAdContainerView banner = (BannerAdContainerView) instance;
            banner.setPresenter(new BannerAdPresenter());
            banner.setMapper(new AdUnitMapper());
        };
    }
}
