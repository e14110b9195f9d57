/*
 * Deferred date-header creation: invoke asks solteBexItems for its date header factory and creates
 * a header for the captured locale.
 */
package app.today.soltebex;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public final class LocaleFormatter implements Function0 {
    public final SolteBexItems solteBexItems;
    public final Locale locale;

    public LocaleFormatter(SolteBexItems solteBexItems, Locale locale) {
        this.solteBexItems = solteBexItems;
        this.locale = locale;
    }

    @Override
    public final Object invoke() {
        return this.solteBexItems.getDateHeaderFactory().create(this.locale);
    }
}
