/*
 * Dagger factory that builds a new WeightChangeService on each get from the locale info, a
 * predictor and a fresh WeightChangeTypeMapper.
 */
package di.congrats;

import app.locale.formatting.LocaleInfo;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class CongratsComponentFactory
    implements Factory {
    public final Provider<LocaleInfo> localeProvider;
    public final Provider<WeightChangePredictor> predictorProvider;

    /**
     * The CongratsModuleFactory must be built with kind 0, the branch that returns a
     * WeightChangePredictor.
     */
    public CongratsComponentFactory(Provider localeProvider, CongratsModuleFactory predictorProvider) {
        this.localeProvider = localeProvider;
        this.predictorProvider = predictorProvider;
    }

    @Override
    public final Object get() {
        LocaleInfo localeInfo = this.localeProvider.get();
        WeightChangePredictor weightChangePredictor = this.predictorProvider.get();
        // The mapper is created here rather than injected, so each service gets its own.
        WeightChangeTypeMapper mapper = new WeightChangeTypeMapper();
        return new WeightChangeService(localeInfo, weightChangePredictor, mapper);
    }
}
