package app.injection;

import com.jalvivo.obvibex.presentation.view.webview.WebViewActivity;

import dagger.android.AndroidInjector;

import java.util.Objects;

/**
 * WebViewActivity's injector factory: the screen has no injected fields, so its injector sets none.
 */
public final class WebViewActivityInjectorFactory implements AndroidInjector.Factory<Object> {
    public final AppComponent component;

    public WebViewActivityInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector<Object> create(Object activity) {
        Objects.requireNonNull((WebViewActivity) activity);
        return instance -> { };
    }
}
