/*
 * Injects LessonFragment with a view-model factory plus media and routing objects from the
 * AppComponent. The constructor builds the whole view-model chain once and wraps it with
 * InstanceFactory.create, so every inject call hands out the same LessonViewModelFactory instance.
 * The player, data source factory, load control and router are read from the component on each
 * call.
 */
package app.injection;

import com.jalvivo.obvibex.course.screens.lessons.LessonFragment;
import com.jalvivo.obvibex.course.screens.lessons.LessonViewModelFactory;
import course.lesson.pages.SourceHolder;
import course.mapper.DependentFactory;
import course.mapper.MapperFactory;
import course.mapper.SwitchingFactory;
import course.mapper.ViewStateFactory;
import app.di2.ProviderFactory;
import dagger.android.AndroidInjector;

public final class LessonFragmentMembersInjector implements AndroidInjector<LessonFragment> {

    public final AppComponent component;
    public final dagger.internal.InstanceFactory lessonInjector;

    public LessonFragmentMembersInjector(AppComponent appComponent) {
        this.component = appComponent;
        // The chain nests inward. SourceHolder takes the scope and a MapperFactory. That
        // MapperFactory's ViewStateFactory receives the dispatcher, a DependentFactory, a
        // SwitchingFactory with 0, connectivityProvider2, and an app.di2 ProviderFactory with
        // settingsProvider and 1. In all, connectivityProvider2 appears in four places.
        this.lessonInjector = (dagger.internal.InstanceFactory) dagger.internal.InstanceFactory.create(new LessonViewModelFactory(new SourceHolder(appComponent.reusableScope,
                new MapperFactory(new ViewStateFactory(appComponent.actionDispatcherProvider,
                        new DependentFactory(appComponent.actionDispatcherProvider, appComponent.connectivityProvider2),
                        new SwitchingFactory(appComponent.connectivityProvider2, 0), appComponent.connectivityProvider2,
                        new ProviderFactory(appComponent.settingsProvider, appComponent.connectivityProvider2, 1)), appComponent.actionDispatcherProvider))));
    }

    @Override
    public final void inject(LessonFragment lessonFragment) {
        // The cast to LessonViewModel.Factory relies on the held LessonViewModelFactory being that
        // type; a mismatch fails here with ClassCastException.
        lessonFragment.factory = (com.jalvivo.obvibex.course.screens.lessons.LessonViewModel.Factory) this.lessonInjector.get();
        AppComponent appComponent = this.component;
        lessonFragment.player = appComponent.secondaryExoPlayer.get();
        lessonFragment.dataSourceFactory = appComponent.dataSourceFactoryProvider.get();
        lessonFragment.loadControl = appComponent.mediaDataSourceFactory.get();
        // The router comes from a getter call rather than a provider field.
        lessonFragment.router = appComponent.getRetrofitConfig();
    }
}
