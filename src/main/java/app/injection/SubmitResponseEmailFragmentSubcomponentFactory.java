/*
 * Creates the SubmitResponseEmailFragment injector. create null-checks the fragment and builds a
 * SubmitEmailViewStateStoreFactory from the app component's reusableScope and a StateHolderFactory
 * over its actionDispatcherProvider. It assigns that factory to a new
 * SubmitResponseEmailFragmentSubcomponent and returns the subcomponent.
 */
package app.injection;

import com.jalvivo.obvibex.feedback.screens.submitemail.SubmitResponseEmailFragment;
import dagger.android.AndroidInjector;
import feedback.submitemail.StateHolderFactory;
import feedback.submitemail.SubmitEmailViewStateStoreFactory;

public final class SubmitResponseEmailFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public SubmitResponseEmailFragmentSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivitySubcomponentImpl) {
        this.component = component;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((SubmitResponseEmailFragment) obj).getClass();
        SubmitResponseEmailFragmentSubcomponent submitResponseEmailFragmentSubcomponent = new SubmitResponseEmailFragmentSubcomponent();
        // A fresh store factory is built on each create call, so each injector has its own.
        submitResponseEmailFragmentSubcomponent.viewModelFactory = new SubmitEmailViewStateStoreFactory(
                this.component.reusableScope,
                new StateHolderFactory(
                        this.component.actionDispatcherProvider
                )
        );
        return submitResponseEmailFragmentSubcomponent;
    }
}
