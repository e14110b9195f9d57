/*
 * Writes one PollEntity into the stream_chat_poll table through Room's insertion adapter, which
 * takes its SQL from createQuery and calls bind to fill the twenty positional parameters. Each
 * index used in bind must match that column's place in the column list in createQuery; for
 * example, votes is parameter 12 and ownVotes is 13. List, map and extra-data fields are stored as
 * JSON strings produced by converters held in the AnimatedStateKeys instance. Dates are stored as
 * the Long from DateConverter.dateToMillis, and booleans as 1 or 0.
 */
package app.chat.repository;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import androidx.room.EntityInsertionAdapter;
import app.sqlite2.SqliteStatement;
import chat.converters.AnswerListAdapterHolder;
import chat.converters.DateConverter;
import chat.converters.OptionListConverter;
import chat.converters.StringMapConverter;
import chat.converters.VoteListConverter;
import io.getstream.chat.android.offline.repository.domain.message.internal.AnswerEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.OptionEntity;
import io.getstream.chat.android.offline.repository.domain.message.internal.VoteEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;

public final class PollEntityInsertAdapter extends EntityInsertionAdapter {
    /**
     * Supplied by the caller; bind reads its converter fields on every call.
     */
    public final AnimatedStateKeys converters;

    public PollEntityInsertAdapter(AnimatedStateKeys converters, RoomDatabase database) {
        super(database);
        this.converters = converters;
    }

    @Override
    @NonNull
    public final String createQuery() {
        // INSERT OR REPLACE means a poll whose row conflicts on a key replaces the stored row
        // instead of failing, so saving the same poll again overwrites it.
        return "INSERT OR REPLACE INTO `stream_chat_poll` (`id`,`name`,`description`,`options`,`votingVisibility`,`enforceUniqueVote`,`maxVotesAllowed`,`allowUserSuggestedOptions`,`allowAnswers`,`voteCount`,`voteCountsByOption`,`votes`,`ownVotes`,`createdAt`,`updatedAt`,`closed`,`answersCount`,`answers`,`createdById`,`extraData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SqliteStatement statement, @NonNull Object entity) {
        PollEntity poll = (PollEntity) entity;
        // id, name, description and votingVisibility (parameter 5) are bound with bindString
        // directly, with no NULL branch like the other fields have.
        statement.bindString(1, poll.id);
        statement.bindString(2, poll.name);
        statement.bindString(3, poll.description);
        OptionListConverter optionListConverter = this.converters.optionListConverter;
        List<OptionEntity> options = poll.options;
        String optionsJson = optionListConverter.adapter.toJson(options);
        // A null JSON result is written as SQL NULL rather than as a string; every converted
        // column below follows the same branch.
        if (optionsJson == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, optionsJson);
        }
        statement.bindString(5, poll.votingVisibility);
        // Booleans become integers: true binds 1 and false binds 0, matching the non-zero checks
        // used when reading rows.
        statement.bindLong(6, poll.enforceUniqueVote ? 1L : 0L);
        statement.bindLong(7, poll.maxVotesAllowed);
        statement.bindLong(8, poll.allowUserSuggestedOptions ? 1L : 0L);
        statement.bindLong(9, poll.allowAnswers ? 1L : 0L);
        statement.bindLong(10, poll.voteCount);
        StringMapConverter stringMapConverter = this.converters.stringMapConverter;
        Map<String, Integer> voteCountsByOption = poll.voteCountsByOption;
        String voteCountsJson = stringMapConverter.adapter.toJson(voteCountsByOption);
        if (voteCountsJson == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, voteCountsJson);
        }
        VoteListConverter voteListConverter = this.converters.voteListConverter;
        List<VoteEntity> votes = poll.votes;
        String votesJson = voteListConverter.adapter.toJson(votes);
        if (votesJson == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, votesJson);
        }
        // ownVotes reuses the votes converter, since both fields are lists of VoteEntity.
        List<VoteEntity> ownVotes = poll.ownVotes;
        String ownVotesJson = voteListConverter.adapter.toJson(ownVotes);
        if (ownVotesJson == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, ownVotesJson);
        }
        Date createdAt = poll.createdAt;
        // A null date yields a null Long and is stored as SQL NULL; otherwise the Long from
        // dateToMillis is bound.
        Long createdAtMillis = DateConverter.dateToMillis(createdAt);
        if (createdAtMillis == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, createdAtMillis);
        }
        Long updatedAtMillis = DateConverter.dateToMillis(poll.updatedAt);
        if (updatedAtMillis == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, updatedAtMillis);
        }
        statement.bindLong(16, poll.closed ? 1L : 0L);
        statement.bindLong(17, poll.answersCount);
        AnswerListAdapterHolder answerListAdapterHolder = this.converters.answerListAdapterHolder;
        List<AnswerEntity> answers = poll.answers;
        String answersJson = answerListAdapterHolder.adapter.toJson(answers);
        if (answersJson == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, answersJson);
        }
        String createdById = poll.createdById;
        if (createdById == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, createdById);
        }
        Map<String, Object> extraData = poll.extraData;
        // extraData goes through extraDataConverter's own toJson, not through an adapter field
        // like the other JSON columns.
        String extraDataJson = this.converters.extraDataConverter.toJson(extraData);
        if (extraDataJson == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, extraDataJson);
        }
    }
}
