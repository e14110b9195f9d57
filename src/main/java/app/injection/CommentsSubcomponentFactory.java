/*
 * Assembles the comments screen's injector on each create call as a chain. First a
 * DependentFactory over the action dispatcher and connectivityProvider2, then a NextStageProvider
 * over it, then a Pair with reusableScope, then a CommentsViewModelFactoryImpl. That last factory
 * is wrapped by InstanceFactory and stored on the injector.
 */
package app.injection;

import com.jalvivo.obvibex.course.screens.comments.CommentsFragment;
import com.jalvivo.obvibex.course.screens.comments.CommentsViewModelFactoryImpl;
import kotlin.Pair;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import course.mapper.DependentFactory;
import app.nortetix.nextstage.NextStageProvider;

public final class CommentsSubcomponentFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public CommentsSubcomponentFactory(AppComponent component, HomeActivitySubcomponentImpl module) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object object) {

    CommentsFragment target = (CommentsFragment) object;
    // A null target is rejected here, and an object of the wrong type fails at the cast.
    if (target == null) throw new NullPointerException();

    CommentsFragmentMembersInjector instance =
        new CommentsFragmentMembersInjector();

    AppComponent component6 = component;

    // Built first because NextStageProvider takes it as its second argument.
    DependentFactory targetDelegateFactory6 =
        new DependentFactory(
            component6.actionDispatcherProvider, component6.connectivityProvider2);

    // actionDispatcherProvider feeds both this and DependentFactory, so both draw from the same provider.
    NextStageProvider delegateFactory4 =
        new NextStageProvider(
            component6.actionDispatcherProvider,
            targetDelegateFactory6,
            1);

    // CommentsViewModelFactoryImpl takes this single Pair, with reusableScope first and the
    // provider second, instead of two separate arguments.
    Pair targetDelegateFactory4 = new Pair(component6.reusableScope, delegateFactory4);

    CommentsViewModelFactoryImpl providerFactory2 = new CommentsViewModelFactoryImpl(targetDelegateFactory4);

    // The assigned value is InstanceFactory.create's result, not providerFactory2 itself.
    instance.factoryProvider = (InstanceFactory) InstanceFactory.create(providerFactory2);
    return instance;
  }
}
