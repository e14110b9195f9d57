/*
 * Builds a ChapterFragmentInjector for each ChapterFragment and stores a ViewModelProviderFactory
 * in its target field. That factory combines a mapper chain rooted in a ChapterProvider,
 * mediaDataSourceFactory2 and the action dispatcher provider, so the dispatcher enters the graph
 * twice.
 */
package app.injection;

import app.effects2.ChapterFragmentInjector;
import app.priviza.state.ViewModelProviderFactory;
import chapter2.ChapterProvider;
import chapter2.ChapterMapperFactory;
import com.jalvivo.obvibex.cbt.screens.chapter.ChapterFragment;
import dagger.android.AndroidInjector;
import java.util.Objects;

public final class ChapterFragmentFactory implements AndroidInjector.Factory<ChapterFragment> {

    public final AppComponent component;

    public ChapterFragmentFactory(AppComponent appComponent, HomeActivitySubcomponentImpl appModule) {
        this.component = appComponent;
    }

    @Override
    public final AndroidInjector<ChapterFragment> create(ChapterFragment chapterFragment) {
        Objects.requireNonNull(chapterFragment);
        ChapterFragmentInjector chapterFragmentInjector = new ChapterFragmentInjector();
        AppComponent appComponent = this.component;
        // No reusable scope is used in this chain, and ChapterProvider gets 0 as its second
        // argument.
        chapterFragmentInjector.target = new ViewModelProviderFactory(
                new ChapterMapperFactory(new ChapterProvider(appComponent.actionDispatcherProvider, 0)), appComponent.mediaDataSourceFactory2,
                appComponent.actionDispatcherProvider);
        // The raw AndroidInjector cast means the compiler does not check the injector's type
        // argument against ChapterFragment.
        return (AndroidInjector) chapterFragmentInjector;
    }
}
