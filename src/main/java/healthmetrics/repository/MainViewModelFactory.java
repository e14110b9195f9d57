/*
 * Dagger factory that assembles a HealthConnectSyncRepository from nineteen injected providers
 * plus five helper objects it constructs itself. The constructor only stores the providers. Each
 * get() resolves every provider once and creates new instances of EmptyMapperStub, DailyMapper,
 * SetMapper, DataMerger and SleepMapper. It then passes all twenty-four values in one fixed
 * positional order. create() forwards its parameters unchanged in that same order, so the order of
 * create(), the constructor and the fields must stay aligned.
 */
package healthmetrics.repository;

import activity.metrics.store.FitnessRecorder;
import app.di.source.StateHolderFactory;
import app.domain.model.TimeProvider;
import app.factory4.DailyMapper;
import app.factory4.EmptyMapperStub;
import app.factory4.SetMapper;
import app.factory4.SleepMapper;
import app.health.model.DataMerger;
import app.health.store.ActivityLocalStore;
import app.health.store.ExportDao;
import app.health.store.ExportDaoFactory;
import app.health.store.GoalDaoFactory;
import app.health.store.HealthConnectDataStore;
import app.health.store.HealthDataInserter;
import app.health.store.HealthDatabaseHolder;
import app.health.store.HealthMetricsHolderA;
import app.health.store.HealthMetricsHolderC;
import app.health.store.HealthMetricsHolderC2;
import app.health.store.HealthMetricsHolderE;
import app.health.store.HealthMetricsSwitchFactory;
import app.health.store.HealthRecordBatchWriter;
import app.health.store.HealthRecordStore;
import app.health.store.HistoryDaoFactory;
import app.health.store.LocalDatabaseHolder;
import app.health.store.LogDaoFactory;
import app.health.store.MeasurementLocalStore;
import app.health.store.MetricsDaoFactory;
import app.health.store.MetricsDatabaseHolder;
import app.health.store.PrimaryDaoFactory;
import app.health.store.RepositoryFactory;
import app.health.store.ReminderDaoFactory;
import app.health.store.ReportSwitchFactory;
import app.health.store.SecondaryDaoFactory;
import app.health.store.SleepDatabaseHolder;
import app.health.store.SleepGoalDataStore;
import app.health.store.SummaryDaoFactory;
import app.health.store.SyncSwitchFactory;
import app.health.store.TertiaryDaoFactory;
import app.health.store.TrendDaoFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MainViewModelFactory implements Factory {
    /**
     * Holds a FitnessRecorder despite the name; its value becomes the repository's first argument.
     */
    public final Provider<FitnessRecorder> viewModelStoreProvider;
    public final Provider<ExportDao> exportDaoProvider;
    /**
     * create() fills this from a ReminderDaoFactory.
     */
    public final Provider<HealthDataInserter> healthDataInserterProvider;
    /**
     * Unlike its siblings, this field has no Provider suffix; get() stores its value in the local
     * timeProvider2 because the field itself already uses the name timeProvider.
     */
    public final Provider<TimeProvider> timeProvider;
    /**
     * Filled from TertiaryDaoFactory in create().
     */
    public final Provider<HealthMetricsHolderE> healthMetricsHolderEProvider;
    /**
     * Filled from SyncSwitchFactory in create().
     */
    public final Provider<HealthRecordStore> healthRecordStoreProvider;
    /**
     * Filled from the app.health.store RepositoryFactory, which its import makes the meaning of
     * that simple name in this file.
     */
    public final Provider<HealthConnectDataStore> healthConnectDataStoreProvider;
    /**
     * Filled from HealthMetricsSwitchFactory in create().
     */
    public final Provider<HealthMetricsHolderA> healthMetricsHolderAProvider;
    /**
     * Filled from HistoryDaoFactory; in get() its value is the twelfth argument.
     */
    public final Provider<HealthDatabaseHolder> healthDatabaseHolderProvider;
    /**
     * Filled from LogDaoFactory; in get() its value is the fourteenth argument.
     */
    public final Provider<SleepDatabaseHolder> sleepDatabaseHolderProvider;
    public final Provider<SleepGoalDataStore> sleepGoalDataStoreProvider;
    /**
     * Filled from SummaryDaoFactory; get() binds its value to the local weightLocalStore.
     */
    public final Provider<LocalDatabaseHolder> localDatabaseHolderProvider;
    /**
     * Filled from MetricsDaoFactory; get() binds its value to the local waterLocalStore.
     */
    public final Provider<MetricsDatabaseHolder> metricsDatabaseHolderProvider;
    /**
     * Filled from ReportSwitchFactory; get() binds its value to the local bodyFatLocalStore.
     */
    public final Provider<HealthRecordBatchWriter> healthRecordBatchWriterProvider;
    public final Provider<HealthMetricsHolderC> healthMetricsHolderCProvider;
    public final Provider<HealthMetricsHolderC2> healthMetricsHolderC2Provider;
    /**
     * Filled from GoalDaoFactory; get() binds its value to the local stepsLocalStore.
     */
    public final Provider<ActivityLocalStore> activityLocalStoreProvider;
    public final Provider<MeasurementLocalStore> measurementLocalStoreProvider;
    /**
     * Supplies the String passed last as ownerId. Like viewModelStoreProvider and
     * sleepGoalDataStoreProvider, create() takes it as a plain Provider rather than a concrete
     * factory type.
     */
    public final Provider<String> tagProvider;

    public MainViewModelFactory(
            Provider<FitnessRecorder> viewModelStoreProvider,
            Provider<ExportDao> exportDaoProvider,
            Provider<HealthDataInserter> healthDataInserterProvider,
            Provider<TimeProvider> timeProvider,
            Provider<HealthMetricsHolderE> healthMetricsHolderEProvider,
            Provider<HealthRecordStore> healthRecordStoreProvider,
            Provider<HealthConnectDataStore> healthConnectDataStoreProvider,
            Provider<HealthMetricsHolderA> healthMetricsHolderAProvider,
            Provider<HealthDatabaseHolder> healthDatabaseHolderProvider,
            Provider<SleepDatabaseHolder> sleepDatabaseHolderProvider,
            Provider<SleepGoalDataStore> sleepGoalDataStoreProvider,
            Provider<LocalDatabaseHolder> localDatabaseHolderProvider,
            Provider<MetricsDatabaseHolder> metricsDatabaseHolderProvider,
            Provider<HealthRecordBatchWriter> healthRecordBatchWriterProvider,
            Provider<HealthMetricsHolderC> healthMetricsHolderCProvider,
            Provider<HealthMetricsHolderC2> healthMetricsHolderC2Provider,
            Provider<ActivityLocalStore> activityLocalStoreProvider,
            Provider<MeasurementLocalStore> measurementLocalStoreProvider,
            Provider<String> tagProvider) {
        this.viewModelStoreProvider = viewModelStoreProvider;
        this.exportDaoProvider = exportDaoProvider;
        this.healthDataInserterProvider = healthDataInserterProvider;
        this.timeProvider = timeProvider;
        this.healthMetricsHolderEProvider = healthMetricsHolderEProvider;
        this.healthRecordStoreProvider = healthRecordStoreProvider;
        this.healthConnectDataStoreProvider = healthConnectDataStoreProvider;
        this.healthMetricsHolderAProvider = healthMetricsHolderAProvider;
        this.healthDatabaseHolderProvider = healthDatabaseHolderProvider;
        this.sleepDatabaseHolderProvider = sleepDatabaseHolderProvider;
        this.sleepGoalDataStoreProvider = sleepGoalDataStoreProvider;
        this.localDatabaseHolderProvider = localDatabaseHolderProvider;
        this.metricsDatabaseHolderProvider = metricsDatabaseHolderProvider;
        this.healthRecordBatchWriterProvider = healthRecordBatchWriterProvider;
        this.healthMetricsHolderCProvider = healthMetricsHolderCProvider;
        this.healthMetricsHolderC2Provider = healthMetricsHolderC2Provider;
        this.activityLocalStoreProvider = activityLocalStoreProvider;
        this.measurementLocalStoreProvider = measurementLocalStoreProvider;
        this.tagProvider = tagProvider;
    }

    @Override
    public Object get() {
        // Each local is created at the position of the argument it fills, so this block can be
        // checked line by line against the constructor call below.
        FitnessRecorder viewModelStore = viewModelStoreProvider.get();
        ExportDao exportDao = exportDaoProvider.get();
        HealthDataInserter healthDataInserter = healthDataInserterProvider.get();
        // EmptyMapperStub is constructed directly, not injected, so each repository gets its own
        // instance in the fourth argument slot.
        EmptyMapperStub customActivityLocalStore = new EmptyMapperStub();
        TimeProvider timeProvider2 = timeProvider.get();
        HealthMetricsHolderE healthMetricsHolderE = healthMetricsHolderEProvider.get();
        HealthRecordStore healthRecordStore = healthRecordStoreProvider.get();
        HealthConnectDataStore healthConnectDataStore = healthConnectDataStoreProvider.get();
        HealthMetricsHolderA healthMetricsHolderA = healthMetricsHolderAProvider.get();
        // DailyMapper and SetMapper, like DataMerger and SleepMapper below, are new on each call
        // and cannot be replaced through this factory's constructor.
        DailyMapper dailyActivityEntityMapper = new DailyMapper();
        SetMapper setActivityEntityMapper = new SetMapper();
        HealthDatabaseHolder healthDatabaseHolder = healthDatabaseHolderProvider.get();
        DataMerger activityActivityEventMerger = new DataMerger();
        SleepDatabaseHolder sleepDatabaseHolder = sleepDatabaseHolderProvider.get();
        SleepMapper sleepActivityEntityMapper = new SleepMapper();
        SleepGoalDataStore sleepGoalDataStore = sleepGoalDataStoreProvider.get();
        // From here on the locals are named differently from their types; for example, a
        // LocalDatabaseHolder becomes weightLocalStore and a MetricsDatabaseHolder becomes
        // waterLocalStore.
        LocalDatabaseHolder weightLocalStore = localDatabaseHolderProvider.get();
        MetricsDatabaseHolder waterLocalStore = metricsDatabaseHolderProvider.get();
        HealthRecordBatchWriter bodyFatLocalStore = healthRecordBatchWriterProvider.get();
        HealthMetricsHolderC zaldeVioLocalStore = healthMetricsHolderCProvider.get();
        HealthMetricsHolderC2 muscleHistoryStore = healthMetricsHolderC2Provider.get();
        ActivityLocalStore stepsLocalStore = activityLocalStoreProvider.get();
        MeasurementLocalStore measurementLocalStore = measurementLocalStoreProvider.get();
        // Resolved last, and passed last as the twenty-fourth argument.
        String ownerId = tagProvider.get();
        // The five helpers sit at argument positions 4, 10, 11, 13 and 15 of the 24, between the
        // provider values. Adding or removing a helper shifts every later position.
        return new HealthConnectSyncRepository(
                viewModelStore,
                exportDao,
                healthDataInserter,
                customActivityLocalStore,
                timeProvider2,
                healthMetricsHolderE,
                healthRecordStore,
                healthConnectDataStore,
                healthMetricsHolderA,
                dailyActivityEntityMapper,
                setActivityEntityMapper,
                healthDatabaseHolder,
                activityActivityEventMerger,
                sleepDatabaseHolder,
                sleepActivityEntityMapper,
                sleepGoalDataStore,
                weightLocalStore,
                waterLocalStore,
                bodyFatLocalStore,
                zaldeVioLocalStore,
                muscleHistoryStore,
                stepsLocalStore,
                measurementLocalStore,
                ownerId);
    }

    /**
     * Takes the same nineteen providers in the same order as the constructor. Sixteen arrive as
     * concrete factory classes, for example ExportDaoFactory for Provider<ExportDao>. They are
     * passed to the constructor's Provider parameters with no casts, so each must implement the
     * matching Provider type.
     */
    public static MainViewModelFactory create(
            Provider<FitnessRecorder> viewModelStoreProvider,
            ExportDaoFactory exportDaoProvider,
            ReminderDaoFactory healthDataInserterProvider,
            StateHolderFactory timeProvider,
            TertiaryDaoFactory healthMetricsHolderEProvider,
            SyncSwitchFactory healthRecordStoreProvider,
            RepositoryFactory healthConnectDataStoreProvider,
            HealthMetricsSwitchFactory healthMetricsHolderAProvider,
            HistoryDaoFactory healthDatabaseHolderProvider,
            LogDaoFactory sleepDatabaseHolderProvider,
            Provider<SleepGoalDataStore> sleepGoalDataStoreProvider,
            SummaryDaoFactory localDatabaseHolderProvider,
            MetricsDaoFactory metricsDatabaseHolderProvider,
            ReportSwitchFactory healthRecordBatchWriterProvider,
            PrimaryDaoFactory healthMetricsHolderCProvider,
            SecondaryDaoFactory healthMetricsHolderC2Provider,
            GoalDaoFactory activityLocalStoreProvider,
            TrendDaoFactory measurementLocalStoreProvider,
            Provider<String> tagProvider) {
        return new MainViewModelFactory(
                viewModelStoreProvider,
                exportDaoProvider,
                healthDataInserterProvider,
                timeProvider,
                healthMetricsHolderEProvider,
                healthRecordStoreProvider,
                healthConnectDataStoreProvider,
                healthMetricsHolderAProvider,
                healthDatabaseHolderProvider,
                sleepDatabaseHolderProvider,
                sleepGoalDataStoreProvider,
                localDatabaseHolderProvider,
                metricsDatabaseHolderProvider,
                healthRecordBatchWriterProvider,
                healthMetricsHolderCProvider,
                healthMetricsHolderC2Provider,
                activityLocalStoreProvider,
                measurementLocalStoreProvider,
                tagProvider);
    }
}
