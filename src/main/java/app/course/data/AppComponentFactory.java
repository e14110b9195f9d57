/*
 * Builds a new CourseRepositoryImpl on every get call. It pulls the asset, remote, database and
 * comments stores and two mappers from injected providers, takes a page-state mapper from a
 * RecoveryInfoFactory, and creates a fresh ChapterContentBuilder directly. The static create
 * method wires the concrete store and mapper factories into the constructor. Each get then reads
 * every provider once, so whether the stores are shared or new depends on those providers.
 */
package app.course.data;

import course.store.CommentsDbStore;
import course.store.CommentsDbStoreFactory;
import course.store.CourseAssetsStore;
import course.store.CourseAssetsStoreFactory;
import course.store.CourseDbStore;
import course.store.CourseDbStoreFactory;
import course.store.CourseRemoteStore;
import course.store.CourseRemoteStoreFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.course.mapper.ChapterContentBuilder;
import app.course.mapper.CourseContentMapper;
import app.course.mapper.CourseMapper;
import app.course.mapper.DoubleProviderFactory;
import app.course.mapper.PageStateMapper;
import app.course.mapper.SimpleProviderFactory;
import recovery.info.RecoveryInfoFactory;

public final class AppComponentFactory implements Factory<CourseRepositoryImpl> {
  public final Provider<CourseAssetsStore> userRepositoryProvider;

  public final Provider<CommentsDbStore> usersStoreProvider;

  public final Provider<CourseRemoteStore> settingsProvider;

  public final Provider<CourseDbStore> sessionProvider;

  public final Provider<CourseMapper> networkProvider;

  public final Provider<CourseContentMapper> storageProvider;

    public final RecoveryInfoFactory dispatcherProvider;

    /**
     * Constructor parameters are ordered assets, remote, database, comments, mapper, content
     * mapper and recovery factory, which differs from the field declaration order; create passes
     * its factories in that same order.
     */
    public AppComponentFactory(Provider userRepositoryProvider, Provider settingsProvider, Provider sessionProvider, Provider usersStoreProvider, Provider networkProvider, Provider storageProvider, RecoveryInfoFactory dispatcherProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.sessionProvider = sessionProvider;
        this.usersStoreProvider = usersStoreProvider;
        this.networkProvider = networkProvider;
        this.storageProvider = storageProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Every factory argument is passed through unchanged, and the two provider factories become
     * the CourseMapper and CourseContentMapper sources.
     */
    public static AppComponentFactory create(CourseAssetsStoreFactory assetsStoreFactory, CourseRemoteStoreFactory remoteStoreFactory, CourseDbStoreFactory dbStoreFactory, CommentsDbStoreFactory commentsStoreFactory, SimpleProviderFactory simpleProviderFactory, DoubleProviderFactory doubleProviderFactory, RecoveryInfoFactory recoveryInfoFactory) {
        return new AppComponentFactory(assetsStoreFactory, remoteStoreFactory, dbStoreFactory, commentsStoreFactory, simpleProviderFactory, doubleProviderFactory, recoveryInfoFactory);
    }

    @Override
    public final CourseRepositoryImpl get() {
        CourseAssetsStore courseAssetsStore = this.userRepositoryProvider.get();
        CourseRemoteStore courseRemoteStore = this.settingsProvider.get();
        CourseDbStore courseDbStore = this.sessionProvider.get();
        CommentsDbStore commentsDbStore = this.usersStoreProvider.get();
        CourseMapper courseMapper = this.networkProvider.get();
        CourseContentMapper courseContentMapper = this.storageProvider.get();
        // The RecoveryInfoFactory result is cast to PageStateMapper, so any other type throws
        // ClassCastException before the repository is built.
        PageStateMapper pageStateMapper = (PageStateMapper)this.dispatcherProvider.get();
        // ChapterContentBuilder is not injected, so each repository gets its own new instance.
        ChapterContentBuilder chapterContentBuilder = new ChapterContentBuilder();
        return new CourseRepositoryImpl(courseAssetsStore, courseRemoteStore, courseDbStore, commentsDbStore, courseMapper, courseContentMapper, pageStateMapper, chapterContentBuilder);
    }
}
