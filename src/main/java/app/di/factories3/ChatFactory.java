/*
 * Dagger factory that assembles a CbtRepositoryImpl from a chapter mapper, a chapter source and a
 * CBT progress repository. The mapper and source factories are kept as generic providers, while
 * the progress factory is kept as its concrete type. Each get call pulls one instance from each of
 * the three and builds a new repository from them.
 */
package app.di.factories3;

import app.chapter.ChapterMapper;
import app.chapter.ChapterMapperFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

import data.cbt.CbtProgressRepository;
import data.cbt.CbtProgressRepositoryFactory;
import data.cbt.ChapterSource;
import data.cbt.ChapterSourceFactory;

public final class ChatFactory implements Factory {
    public final Provider<ChapterMapper> mapperProvider;
    public final Provider<ChapterSource> sourceProvider;
    public final CbtProgressRepositoryFactory progressRepositoryFactory;

    public ChatFactory(ChapterMapperFactory mapperFactory, ChapterSourceFactory sourceFactory, CbtProgressRepositoryFactory progressRepositoryFactory) {
        this.mapperProvider = (Provider<ChapterMapper>) (Provider) mapperFactory;
        this.sourceProvider = (Provider<ChapterSource>) (Provider) sourceFactory;
        this.progressRepositoryFactory = progressRepositoryFactory;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched in the order CbtRepositoryImpl takes them: mapper, then source,
        // then progress repository.
        ChapterMapper chapterMapper = (ChapterMapper) this.mapperProvider.get();
        ChapterSource chapterSource = (ChapterSource) this.sourceProvider.get();
        CbtProgressRepository cbtProgressRepository = (CbtProgressRepository) this.progressRepositoryFactory.get();
        return new CbtRepositoryImpl(chapterMapper, chapterSource, cbtProgressRepository);
    }
}
