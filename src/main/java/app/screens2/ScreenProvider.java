/*
 * Assembles a TmsResponseCleaner from fourteen collaborators covering training storage, remote
 * fetching, mapping, event logging, time and performance tracing. The constructor stores twelve of
 * them as providers; most are generated factories, and some pass through raw casts. Each get()
 * call reads every provider once, in field order, and adds two mappers that do not come from the
 * constructor. The arguments are passed by position, so their order must match the
 * TmsResponseCleaner constructor.
 */
package app.screens2;

import dagger.internal.Factory;
import dagger.internal.Provider;
import app.factory9.TrainingsRemoteSource;
import app.factory9.TrainingsRepositoryFactory;
import app.factory9.TrainingsLocalStore2;
import app.factory9.TrainingsDatabaseHolder;
import trainings.TrainingsDatabaseHolderFactory;
import app.factory9.TrainingsLocalStore;
import trainings.TrainingsLocalStoreFactory;
import app.factory9.TrainingsRemoteDataSource;
import app.factory9.TrainingsRemoteDataSourceFactory;
import trainings.TrainingsSerializer;
import app.factory9.RestDataFetcher;
import trainings.RestDataFetcherFactory;
import app.factory9.ThreeWayProviderFactory;
import app.trainings.mapper.WorkoutMapper;
import trainingmappers.WorkoutMapperFactory;
import app.trainings.mapper.CollectionConverter;
import trainingmappers.CollectionConverterFactory;
import app.trainings.mapper.CollectionMapper;
import trainingmappers.CollectionMapperFactory;
import app.trainings.mapper.ActivityHistoryMapper;
import analytics.events2.EventSink;
import app.domain.model.TimeProvider;
import app.performance.PerformanceTraceController;
import app.di.source.StateHolderFactory;

public final class ScreenProvider implements Factory {

    public final Provider<TrainingsLocalStore2> localStore2Provider;

    public final Provider<TrainingsDatabaseHolder> databaseProvider;
    public final Provider<TrainingsRemoteDataSource> remoteDataSourceProvider;
    public final Provider<RestDataFetcher> restDataFetcherProvider;
    public final Provider<TrainingsRemoteSource> remoteSourceProvider;
    public final Provider<TrainingsLocalStore> localStoreProvider;
    public final Provider<TrainingsSerializer> serializerProvider;
    public final Provider<WorkoutMapper> workoutMapperProvider;
    public final Provider<CollectionConverter> collectionConverterProvider;
    public final Provider<EventSink> eventSinkProvider;
    public final Provider<TimeProvider> clockProvider;
    public final Provider<PerformanceTraceController> traceControllerProvider;

    public ScreenProvider(ThreeWayProviderFactory threeWayProviderFactory, TrainingsDatabaseHolderFactory databaseHolderFactory, TrainingsRemoteDataSourceFactory remoteDataSourceFactory, RestDataFetcherFactory restDataFetcherFactory, TrainingsRepositoryFactory trainingsRepositoryFactory, TrainingsLocalStoreFactory localStoreFactory, Provider serializerProvider, WorkoutMapperFactory workoutMapperFactory, CollectionConverterFactory collectionConverterFactory, Provider eventSinkProvider, StateHolderFactory stateHolderFactory, Provider traceControllerProvider) {
        this.localStore2Provider = threeWayProviderFactory;
        this.databaseProvider = databaseHolderFactory;
        this.remoteDataSourceProvider = remoteDataSourceFactory;
        this.restDataFetcherProvider = restDataFetcherFactory;
        // These casts through raw Provider are unchecked. They compile whatever the factory really
        // produces, and a mismatch only shows up as ClassCastException when get() assigns the
        // value.
        this.remoteSourceProvider = (Provider<TrainingsRemoteSource>) (Provider) trainingsRepositoryFactory;
        this.localStoreProvider = localStoreFactory;
        // serializerProvider, eventSinkProvider and traceControllerProvider arrive as raw
        // Provider, so their stored generic types are also unchecked.
        this.serializerProvider = serializerProvider;
        this.workoutMapperProvider = (Provider<WorkoutMapper>) (Provider) workoutMapperFactory;
        this.collectionConverterProvider = (Provider<CollectionConverter>) (Provider) collectionConverterFactory;
        this.eventSinkProvider = eventSinkProvider;
        this.clockProvider = (Provider<TimeProvider>) (Provider) stateHolderFactory;
        this.traceControllerProvider = traceControllerProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The local names are crossed: trainingsLocalStore holds the TrainingsLocalStore2 value,
        // and trainingsLocalStore2 holds the TrainingsLocalStore value. Each still goes into its
        // own position below.
        TrainingsLocalStore2 trainingsLocalStore = this.localStore2Provider.get();
        TrainingsDatabaseHolder trainingsDatabaseHolder = this.databaseProvider.get();
        TrainingsRemoteDataSource trainingsRemoteDataSource = this.remoteDataSourceProvider.get();
        RestDataFetcher restDataFetcher = this.restDataFetcherProvider.get();
        TrainingsRemoteSource trainingsRemoteSource = this.remoteSourceProvider.get();
        TrainingsLocalStore trainingsLocalStore2 = this.localStoreProvider.get();
        TrainingsSerializer serializer = this.serializerProvider.get();
        WorkoutMapper workoutMapper = this.workoutMapperProvider.get();
        CollectionConverter collectionConverter = this.collectionConverterProvider.get();
        // ActivityHistoryMapper has no provider and is built new on each call. CollectionMapper is
        // read from the shared instance in its factory's holder and then cast.
        ActivityHistoryMapper activityHistoryMapper = new ActivityHistoryMapper();
        CollectionMapper collectionMapper = (CollectionMapper) CollectionMapperFactory.CollectionMapperHolder.INSTANCE.get();
        EventSink eventSink = this.eventSinkProvider.get();
        TimeProvider timeProvider = this.clockProvider.get();
        PerformanceTraceController performanceTraceController = this.traceControllerProvider.get();
        // The arguments follow field order, with the two locally made mappers placed after the
        // collection converter and before the event sink.
        return new TmsResponseCleaner(trainingsLocalStore, trainingsDatabaseHolder, trainingsRemoteDataSource, restDataFetcher, trainingsRemoteSource, trainingsLocalStore2, serializer, workoutMapper, collectionConverter, activityHistoryMapper, collectionMapper, eventSink, timeProvider, performanceTraceController);
    }
}
