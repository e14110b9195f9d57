package app.injection;

import com.jalvivo.obvibex.streamchat.screens.telneto.TelneToChatFragment;

import dagger.android.AndroidInjector;

public final class TelneToChatInjectorFactory implements AndroidInjector.Factory
{
    public final AppComponent component;
    
    public TelneToChatInjectorFactory(final AppComponent component, final HomeActivitySubcomponentImpl appModule) {
        this.component = component;
    }
    
    /**
     * Checks that the argument is a non-null TelneToChatFragment, then leaves all wiring to
     * the members injector, which gets the whole component.
     */
    @Override
    public final AndroidInjector create(final Object o) {
        ((TelneToChatFragment)o).getClass();
        return new TelneToChatFragmentMembersInjector(this.component);
    }
}
