/*
 * Builds the permission fragment's injector. create puts one ProviderPairFactory into a provider
 * set and feeds that set through a chain of factories that ends in a PermissionFactory. That
 * factory is then wrapped in an InstanceFactory and stored as the injector's providerDelegate.
 */
package app.injection;

import com.jalvivo.obvibex.permission.PermissionFactory;
import com.jalvivo.obvibex.permission.PermissionFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.permission3.ViewModelState;
import app.permissions.ProviderPairFactory;
import app.permissions.SetProviderFactory;
import app.di.factories2.PermissionViewStateMapperFactory;
import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.SetFactory;

public final class PermissionFragmentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public PermissionFragmentInjectorFactory(AppComponent component, HomeActivitySubcomponentImpl homeActivity) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object obj) {
        PermissionFragment target = (PermissionFragment) obj;
        // A null target throws NullPointerException here, before the set is built.
        target.getClass();
        PermissionFragmentInjector injector = new PermissionFragmentInjector();
        // The builder is sized for one individual provider and no collection providers, matching
        // the single addProvider call below.
        SetFactory.Builder setBuilder = SetFactory.builder(1, 0);
        ArrayList arrayList = new ArrayList(1);
        List emptyList = Collections.EMPTY_LIST;
        AppComponent appComponent = this.component;
        // The list's one entry pairs connectivityProvider2 with the action dispatcher provider and
        // is read back with get(0) when the set is built.
        arrayList.add(new ProviderPairFactory(appComponent.connectivityProvider2, appComponent.actionDispatcherProvider));
        // InstanceFactory.create wraps the finished PermissionFactory, so each get on
        // providerDelegate returns that same instance.
        injector.providerDelegate = (InstanceFactory) InstanceFactory.create(new PermissionFactory(new ViewModelState(new PermissionViewStateMapperFactory(new SetProviderFactory(setBuilder.addProvider((dagger.internal.Provider) arrayList.get(0)).build()), appComponent.actionDispatcherProvider))));
        return injector;
    }
}
