package app.onboarding.jalvivel;

import app.resolve.lazy.ResolutionContext;
import kotlin.jvm.functions.Function0;

/**
 * Function0 that reports the mapper's source message through the context's error reporter and
 * returns null. Each invoke reports the message again.
 */
public final class ReportErrorFunction implements Function0 {
    public final ResolutionContext logger;
    public final WelreRioViewStateMapper context;

    public ReportErrorFunction(ResolutionContext resolutionContext, WelreRioViewStateMapper mapper) {
        this.logger = resolutionContext;
        this.context = mapper;
    }

    @Override
    public final Object invoke() {
        this.logger.components.errorReporter.reportError(this.context.source.message);
        return null;
    }
}
