/*
 * Exposes the component's ChartComponent as a ValueProvider; get reads chartComponentProvider,
 * built from BodyFatDataMiddlewareImpl over a CuisineTypeUiState source, and returns it after
 * CaloriesRepository.checkNotNull2.
 */
package di.components;

import app.triggers.ChartComponent;
import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

public final class ChartComponentFactory implements ValueProvider {
  public final ServiceComponent component;

  public ChartComponentFactory(ServiceComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    ChartComponent chartComponent = this.component.chartComponentProvider.get();
    CaloriesRepository.checkNotNull2(chartComponent);
    return chartComponent;
  }
}
