package app.chat.actions;

import chat.request.DateFilter;

import io.getstream.chat.android.models.querysort.QuerySorter;

import kotlin.jvm.functions.Function0;

/**
 * Defers api.evreZaByUser. Arguments go in the order user id, upper id, sort, date filter,
 * and the date filter is a DateFilter.BeforeDate.
 */
public final class EvreZaAction implements Function0 {

    public final QuerySorter $sort;
    public final DateFilter.BeforeDate $afterDate;
    public final String $upperId;
    public final String $userId;

    public final GoogleBillingClient this$0;

    public EvreZaAction(GoogleBillingClient $receiver, String $userId, String $upperId, QuerySorter $sort, DateFilter.BeforeDate $afterDate) {
        this.this$0 = $receiver;
        this.$userId = $userId;
        this.$upperId = $upperId;
        this.$sort = $sort;
        this.$afterDate = $afterDate;
    }

    @Override
    public final Object invoke() {
        return this.this$0.api.evreZaByUser(this.$userId, this.$upperId, this.$sort, this.$afterDate);
    }
}
