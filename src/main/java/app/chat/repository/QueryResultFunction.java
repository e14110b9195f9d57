/*
 * Defers MessageDao's default selectForIds as a Kotlin function: the argument is cast to a
 * Continuation and passed with the stored dao and channel ids, and the result returns unchanged.
 */
package app.chat.repository;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class QueryResultFunction implements Function1 {
    public final MessageRepositoryDatabase dao;
    public final List channelIds;

    public QueryResultFunction(MessageRepositoryDatabase dao, List channelIds) {
        this.dao = dao;
        this.channelIds = channelIds;
    }

    @Override
    public final Object invoke(Object o) {
        Continuation completion = (Continuation) o;
        return MessageDao.DefaultImpls.selectForIds(this.dao, this.channelIds, completion);
    }
}
