/*
 * Writes one row into the attachment_inner_entity table for each AttachmentEntity it is given, and
 * replaces any existing row that clashes on a unique key. createQuery supplies a 23-column INSERT
 * OR REPLACE statement. bind fills that statement's placeholders from one entity, in the same
 * column order. The dao's mapConverter turns extraData into JSON text, and the entity's nested
 * upload state is split across the last two columns.
 */
package app.chat.repository;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;

import app.chat.attachment.AttachmentEntity;
import app.chat.attachment.UploadStateEntity;
import androidx.room.EntityInsertionAdapter;
import app.sqlite2.SqliteStatement;

/**
 * Raw subclass of Room's insertion adapter: the base class takes its SQL from createQuery and
 * calls bind once for each entity it inserts.
 */
public final class AttachmentInnerEntityInsertionAdapter extends EntityInsertionAdapter {
    /**
     * The database goes to the base adapter; the dao is kept only so bind can reach its
     * mapConverter.
     */
    public AttachmentInnerEntityInsertionAdapter(MessageRepositoryDatabase dao, final RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    @NonNull
    public final String createQuery() {
        // With INSERT OR REPLACE, a row whose key already exists is deleted and the new row is
        // written in its place, so inserting an attachment again overwrites all 23 columns instead
        // of failing. The column order here fixes the placeholder numbers bind uses: the 11th
        // column, fileSize, is placeholder 11.
        return "INSERT OR REPLACE INTO `attachment_inner_entity` (`id`,`messageId`,`authorName`,`titleLink`,`authorLink`,`thumbUrl`,`imageUrl`,`assetUrl`,`ogUrl`,`mimeType`,`fileSize`,`title`,`text`,`type`,`image`,`name`,`fallback`,`uploadFilePath`,`originalHeight`,`originalWidth`,`extraData`,`statusCode`,`errorMessage`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull final SqliteStatement statement,
                           @NonNull final Object entity) {
        // An object that is not an AttachmentEntity fails here with ClassCastException before
        // anything is bound.
        final AttachmentEntity value = (AttachmentEntity) entity;
        // Placeholders are 1-based. The id and messageId columns have no null branch, unlike the
        // optional text columns at indexes 3 to 18, which each write NULL when the field is null.
        statement.bindString(1, value.attachmentId);
        statement.bindString(2, value.messageId);
        if (value.authorName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.authorName);
        }
        if (value.titleLink == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.titleLink);
        }
        if (value.authorLink == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.authorLink);
        }
        if (value.thumbUrl == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, value.thumbUrl);
        }
        if (value.imageUrl == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, value.imageUrl);
        }
        if (value.assetUrl == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.assetUrl);
        }
        if (value.ogUrl == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.ogUrl);
        }
        if (value.mimeType == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, value.mimeType);
        }
        // fileSize has no null branch, so this column always receives a number.
        statement.bindLong(11, value.fileSize);
        if (value.title == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, value.title);
        }
        if (value.text == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, value.text);
        }
        if (value.type == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, value.type);
        }
        if (value.image == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, value.image);
        }
        if (value.name == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, value.name);
        }
        if (value.fallback == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, value.fallback);
        }
        if (value.uploadFilePath == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, value.uploadFilePath);
        }
        // Height and width are nullable numbers, so a missing dimension is stored as NULL rather
        // than 0.
        if (value.originalHeight == null) {
            statement.bindNull(19);
        } else {
            statement.bindLong(19, value.originalHeight);
        }
        if (value.originalWidth == null) {
            statement.bindNull(20);
        } else {
            statement.bindLong(20, value.originalWidth);
        }
        // extraData is stored as JSON text; when the converter yields null, column 21 is written
        // as NULL.
        final String _tmp = dao.mapConverter.toJson(value.extraData);
        if (_tmp == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, _tmp);
        }
        // The upload state is split into statusCode and errorMessage. With no upload state, both
        // columns are NULL. A present state always writes its statusCode, and writes errorMessage
        // only when it is set, so a state with a code but no message stores (code, NULL).
        final UploadStateEntity _tmpUploadState = value.uploadState;
        if (_tmpUploadState != null) {
            statement.bindLong(22, _tmpUploadState.statusCode);
            if (_tmpUploadState.errorMessage == null) {
                statement.bindNull(23);
            } else {
                statement.bindString(23, _tmpUploadState.errorMessage);
            }
        } else {
            statement.bindNull(22);
            statement.bindNull(23);
        }
    }

    /**
     * Set once in the constructor; bind reads it for the JSON converter.
     */
    public final MessageRepositoryDatabase dao;
}
