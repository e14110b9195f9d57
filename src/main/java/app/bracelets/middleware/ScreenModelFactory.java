/*
 * Turns a set of bracelet-settings use cases, actions, preferences, a dispatcher and analytics
 * into a NorteTixState. The constructor stores each one in a final field. get() calls them in
 * declaration order and passes the results to the NorteTixState constructor by position. Twelve
 * fields are typed as Provider and four keep their concrete factory class; only two constructor
 * parameters arrive as raw Provider.
 */
package app.bracelets.middleware;

import analytics8.BraceletAnalytics;
import analytics8.ProviderFactory;
import app.bracelets.BraceletsDataQuery;
import app.bracelets.BraceletsDataQueryFactory;
import app.bracelets.CheckConnectionUseCase;
import app.bracelets.CheckConnectionUseCaseFactory;
import app.bracelets.EnableSedentaryReminderAction;
import app.bracelets.EnableSedentaryReminderActionFactory;
import app.bracelets.GetBraceletsUseCaseFactory;
import app.bracelets.ObserveBandStateUseCase;
import app.bracelets.ObserveBandStateUseCaseFactory;
import app.bracelets.SetBandDistanceMeasurementAction;
import app.bracelets.SetBandDistanceMeasurementActionFactory;
import app.bracelets.SetBooleanActionFactory;
import app.bracelets.SetBraceletUseCase;
import app.bracelets.SetBraceletUseCaseFactory;
import app.bracelets.SetBrightnessLevelUseCase;
import app.bracelets.SetBrightnessLevelUseCaseFactory;
import app.bracelets.SetHeartRateMeasurementUseCase;
import app.bracelets.SetHeartRateMeasurementUseCaseFactory;
import app.bracelets.SetHrvMeasurementUseCaseFactory;
import app.bracelets.SetVibrationLevelUseCase;
import app.bracelets.SetVibrationLevelUseCaseFactory;
import app.bracelets.ViewModelFactory;
import app.dalnolor.prefs.DalnoLorPrefs;
import dagger.internal.Factory;
import dagger.internal.Provider;
import app.redux.ActionDispatcher;

/**
 * Builds a new NorteTixState on every get(). Whether its sixteen dependencies are shared or
 * new each time is decided by the providers, not here, and nothing is cached between calls.
 */
public final class ScreenModelFactory implements Factory<NorteTixState> {
  /**
   * Of the twelve Provider fields, ten are filled from concrete factory parameters. The other two,
   * dalnoLorPrefsProvider and actionDispatcherProvider, are filled from raw ones. get() only ever
   * calls Provider.get() on them.
   */
  public final Provider<SetBandDistanceMeasurementAction> setBandDistanceMeasurementActionProvider;

  public final Provider<DalnoLorPrefs> dalnoLorPrefsProvider;

  public final Provider<EnableSedentaryReminderAction> enableSedentaryReminderActionProvider;

  public final Provider<ObserveBandStateUseCase> observeBandStateUseCaseProvider;

  public final Provider<SetBrightnessLevelUseCase> setBrightnessLevelUseCaseProvider;

  public final Provider<SetVibrationLevelUseCase> setVibrationLevelUseCaseProvider;

  public final Provider<BraceletsDataQuery> braceletsDataQueryProvider;

  public final Provider<CheckConnectionUseCase> checkConnectionUseCaseProvider;

  public final Provider<SetBraceletUseCase> setBraceletUseCaseProvider;

  public final Provider<SetHeartRateMeasurementUseCase> setHeartRateMeasurementUseCaseProvider;

  /**
   * These four fields keep their concrete factory types instead of Provider, so only that class or
   * a subtype can be stored here. get() still uses nothing but their get().
   */
  public final SetHrvMeasurementUseCaseFactory setHrvMeasurementUseCaseFactory;

  /**
   * Its get() result fills the twelfth NorteTixState argument, between the HRV use case and the
   * SetBooleanActionFactory product.
   */
  public final ViewModelFactory setBandLanguageUseCaseFactory;

  public final SetBooleanActionFactory setBooleanActionFactory;

  public final GetBraceletsUseCaseFactory getBraceletsUseCaseFactory;

  public final Provider<ActionDispatcher> actionDispatcherProvider;

  public final Provider<BraceletAnalytics> braceletAnalyticsProvider;

  /**
   * Parameters, fields and get() arguments all follow one order. A new dependency must therefore
   * be added at the same position in all three and in NorteTixState's constructor. No argument is
   * checked for null, so a null factory surfaces as a NullPointerException on the first get().
   */
  public ScreenModelFactory(
      SetBandDistanceMeasurementActionFactory setBandDistanceMeasurementActionProvider,
      Provider dalnoLorPrefsProvider,
      EnableSedentaryReminderActionFactory enableSedentaryReminderActionProvider,
      ObserveBandStateUseCaseFactory observeBandStateUseCaseProvider,
      SetBrightnessLevelUseCaseFactory setBrightnessLevelUseCaseProvider,
      SetVibrationLevelUseCaseFactory setVibrationLevelUseCaseProvider,
      BraceletsDataQueryFactory braceletsDataQueryProvider,
      CheckConnectionUseCaseFactory checkConnectionUseCaseProvider,
      SetBraceletUseCaseFactory setBraceletUseCaseProvider,
      SetHeartRateMeasurementUseCaseFactory setHeartRateMeasurementUseCaseProvider,
      SetHrvMeasurementUseCaseFactory setHrvMeasurementUseCaseFactory,
      ViewModelFactory setBandLanguageUseCaseFactory,
      SetBooleanActionFactory setBooleanActionFactory,
      GetBraceletsUseCaseFactory getBraceletsUseCaseFactory,
      Provider actionDispatcherProvider, ProviderFactory braceletAnalyticsProvider) {
    this.setBandDistanceMeasurementActionProvider = setBandDistanceMeasurementActionProvider;
    // Unchecked assignment. A provider yielding something other than DalnoLorPrefs is not
    // caught here; it fails with a ClassCastException only when get() hands the result to the
    // constructor.
    this.dalnoLorPrefsProvider = dalnoLorPrefsProvider;
    this.enableSedentaryReminderActionProvider = enableSedentaryReminderActionProvider;
    this.observeBandStateUseCaseProvider = observeBandStateUseCaseProvider;
    this.setBrightnessLevelUseCaseProvider = setBrightnessLevelUseCaseProvider;
    this.setVibrationLevelUseCaseProvider = setVibrationLevelUseCaseProvider;
    this.braceletsDataQueryProvider = braceletsDataQueryProvider;
    this.checkConnectionUseCaseProvider = checkConnectionUseCaseProvider;
    this.setBraceletUseCaseProvider = setBraceletUseCaseProvider;
    this.setHeartRateMeasurementUseCaseProvider = setHeartRateMeasurementUseCaseProvider;
    this.setHrvMeasurementUseCaseFactory = setHrvMeasurementUseCaseFactory;
    this.setBandLanguageUseCaseFactory = setBandLanguageUseCaseFactory;
    this.setBooleanActionFactory = setBooleanActionFactory;
    this.getBraceletsUseCaseFactory = getBraceletsUseCaseFactory;
    // This is the same unchecked raw-Provider assignment as dalnoLorPrefsProvider, so a wrong
    // element type surfaces only at get().
    this.actionDispatcherProvider = actionDispatcherProvider;
    // The ProviderFactory is held as Provider<BraceletAnalytics>; its product is passed last, as
    // the sixteenth argument.
    this.braceletAnalyticsProvider = braceletAnalyticsProvider;
  }

  @Override
  public NorteTixState get() {
    // The arguments must stay in the NorteTixState constructor's parameter order. Every
    // provider is called on each get(), so a single throwing provider aborts the whole
    // construction.
    return new NorteTixState(setBandDistanceMeasurementActionProvider.get(),
        dalnoLorPrefsProvider.get(), enableSedentaryReminderActionProvider.get(),
        observeBandStateUseCaseProvider.get(), setBrightnessLevelUseCaseProvider.get(),
        setVibrationLevelUseCaseProvider.get(), braceletsDataQueryProvider.get(),
        checkConnectionUseCaseProvider.get(), setBraceletUseCaseProvider.get(),
        setHeartRateMeasurementUseCaseProvider.get(), setHrvMeasurementUseCaseFactory.get(),
        setBandLanguageUseCaseFactory.get(), setBooleanActionFactory.get(),
        getBraceletsUseCaseFactory.get(), actionDispatcherProvider.get(),
        braceletAnalyticsProvider.get());
  }
}
