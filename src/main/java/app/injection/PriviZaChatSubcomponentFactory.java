/*
 * Hands each PriviZaChatFragment a new PriviZaChatFragmentMembersInjector built on the held
 * AppComponent; the subcomponent passed to the constructor is not stored.
 */
package app.injection;

import com.jalvivo.obvibex.featureaicompanion.screens.chat.PriviZaChatFragment;

import java.util.Objects;

import dagger.android.AndroidInjector;

public final class PriviZaChatSubcomponentFactory implements AndroidInjector.Factory {
    @Override
    public final AndroidInjector create(Object obj) {
        // Type and null check only; a wrong argument throws before the injector exists.
        Objects.requireNonNull((PriviZaChatFragment) obj);
        return new PriviZaChatFragmentMembersInjector(this.component);
    }

    public final AppComponent component;

    public PriviZaChatSubcomponentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = appComponent;
    }
}
