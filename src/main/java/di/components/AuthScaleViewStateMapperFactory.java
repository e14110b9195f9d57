/*
 * Exposes the component's AuthScaleViewStateMapper as a ValueProvider; each get reads
 * authScaleViewStateMapperProvider, which ServiceComponent builds from AiFeedbackBannerDefaults,
 * and returns it after CaloriesRepository.checkNotNull2.
 */
package di.components;

import app.triggers.AuthScaleViewStateMapper;
import di.provider.CaloriesRepository;
import di.provider.ValueProvider;

public final class AuthScaleViewStateMapperFactory implements ValueProvider {
    public final ServiceComponent component;

    public AuthScaleViewStateMapperFactory(ServiceComponent component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        AuthScaleViewStateMapper mapper = this.component.authScaleViewStateMapperProvider.get();
        CaloriesRepository.checkNotNull2(mapper);
        return mapper;
    }
}
