/*
 * Zero-argument function with two modes. Kind 0 returns a 24-hour HH:mm formatter in the settings
 * locale and the default zone. Any other kind returns the next page number from a PageState,
 * capped at the page count.
 */
package app.formatting;

import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.functions.Function0;

import paging.PageState;

public final class TimeOrPageProvider implements Function0 {
    public final int kind;
    public final Object payload;

    public TimeOrPageProvider(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
    @Override
    public final Object invoke() {
        Object target = this.payload;
        switch (this.kind) {
            case 0:
                CaloriesDependencies settings = (CaloriesDependencies) target;
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm")
                        .withLocale(settings.locale)
                        .withZone(ZoneId.systemDefault());

                return formatter;
            default:
                PageState state = (PageState) target;
                // number of 7-item pages, rounded up
                int totalPages = (state.itemCount + 7 - 1) / 7;
                int nextPage = state.currentPage + 1;
                // The cap keeps the result from passing the page count. With itemCount 15 there
                // are 3 pages, so currentPage 2 yields 3 and currentPage 3 also yields 3. With
                // itemCount 0 the result is 0.
                return Math.min(nextPage, totalPages);
        }
    }
}
