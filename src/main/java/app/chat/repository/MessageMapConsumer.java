/*
 * Wraps the repository's batch reaction loader as a Kotlin function: the argument is cast to
 * ActionEvent and filled in place, and Unit is returned.
 */
package app.chat.repository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.arrays.ActionEvent;

public final class MessageMapConsumer implements Function1 {
    public final MessageRepositoryDatabase dao;

    public MessageMapConsumer(MessageRepositoryDatabase dao) {
        this.dao = dao;
    }

    @Override
    public final Object invoke(Object value) {
        this.dao.loadReactionsByMessageIds((ActionEvent) value);
        return Unit.INSTANCE;
    }
}
