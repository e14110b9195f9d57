/*
 * Defines the SQLite schema that stores challenges, their feedback, benefits, tips and participant
 * statistics, the position-ordered join tables linking them, and per-day challenge progress, and
 * connects that schema to Room. Opening the database goes through g(), which wraps a delegate that
 * creates or drops the tables, turns on foreign keys for each connection, and checks every table,
 * index and the unsynced-progress view against the expected shape before the file is used. f()
 * tells the invalidation tracker which tables to watch and which table sits behind the view. h()
 * and i() supply migrations, d() empties every table while keeping the schema, and challengeDao()
 * lazily builds one shared DAO.
 */
package com.jalvivo.obvibex.datachallenges.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import app.challenges.db.ChallengesDaoImpl;
import app.challenges.db.ChallengesDaoQueries;

import androidx.room.InvalidationTracker;

import migration.DatabaseMigration;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.util.ViewInfo;

/**
 * The same eleven table names appear in the CREATE statements, the tracker list, the DROP list and
 * the DELETE list. A table that is added or renamed has to be changed in all four places and in
 * the validation block.
 */
public final class ChallengesDatabase_Impl extends ChallengesDatabase {
  /**
   * Null until the first challengeDao() call. It is volatile so that threads reading it without
   * the lock see a value that was written inside the synchronized block.
   */
  public volatile ChallengesDaoImpl challengeDaoImpl;

  /**
   * Builds the tracker that raises change notifications for the tables and the view of this
   * database.
   */
  @Override
  public final InvalidationTracker f() {
    // No table here has a full-text-search shadow table, so this map stays empty.
    final HashMap shadowTablesMap = new HashMap(0);
    // Maps each view to the tables it reads from, so that a write to a table also notifies
    // observers of the view.
    final HashMap viewTables = new HashMap(1);
    final HashSet oldViews = new HashSet(1);
    oldViews.add("ChallengesProgressDay");
    // The key is the view name in lower case, and its one table is ChallengesProgressDay. For
    // example, marking a day as synced changes that table, and observers of
    // UnsyncedProgressDayView are told to query again.
    viewTables.put("unsyncedprogressdayview", oldViews);
    // Only the eleven tables named here are tracked. A new table left out of this list would not
    // trigger notifications for queries that read it.
    return new InvalidationTracker(this, shadowTablesMap, viewTables, "Challenges", "Feedback", "Benefits", "Tips",
        "ParticipantsStatistic", "ChallengesFeedback", "ChallengesBenefits", "ChallengesTips",
        "ChallengesParticipantsStatistics", "ChallengesProgress", "ChallengesProgressDay");
  }

  /**
   * Builds the SQLite open helper for this database. Table creation, opening and schema checks all
   * run through the delegate passed to RoomOpenHelper here.
   */
  @Override
  public final androidx.sqlite.db.SupportSQLiteOpenHelper g(final DatabaseConfiguration configuration) {
    // The delegate is constructed with version 7. Older files are brought up to that schema by the
    // migrations returned from h().
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Creates every table, index and the view, then records the identity hash. Each statement
      // here has a matching expectation in the validation method below.
      @Override
      public void a(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // is_free is the only column with a DEFAULT. Validation expects that default as the text
        // "0", so the clause and the expectation must change together.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Challenges` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `gender` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `android_product_id` TEXT NOT NULL, `web_product_id` TEXT NOT NULL, `complexity` TEXT NOT NULL, `theme_color` TEXT NOT NULL, `description` TEXT NOT NULL, `duration_in_days` INTEGER NOT NULL, `relevance_status` TEXT NOT NULL, `position_in_response` INTEGER NOT NULL, `is_free` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
        // lost_weight_in_kg_optional is the only entity column without NOT NULL, and validation
        // marks it with notNull set to false.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Feedback` (`id` INTEGER NOT NULL, `username` TEXT NOT NULL, `image_url` TEXT NOT NULL, `description` TEXT NOT NULL, `lost_weight_in_kg_optional` INTEGER, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Benefits` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Tips` (`id` INTEGER NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // avatars_urls is kept as a single TEXT column, and nothing in this schema splits it into
        // separate rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParticipantsStatistic` (`id` INTEGER NOT NULL, `total_count` INTEGER NOT NULL, `avatars_urls` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The primary key includes position, so one challenge–feedback pair may be linked at
        // several positions. For example, (0, 5, 9) and (1, 5, 9) can coexist, but inserting (0,
        // 5, 9) a second time is rejected. Both foreign keys cascade on delete, so removing a
        // challenge or a feedback row also removes its links while foreign keys are on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChallengesFeedback` (`position` INTEGER NOT NULL, `challenge_id` INTEGER NOT NULL, `feedback_id` INTEGER NOT NULL, PRIMARY KEY(`position`, `challenge_id`, `feedback_id`), FOREIGN KEY(`challenge_id`) REFERENCES `Challenges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`feedback_id`) REFERENCES `Feedback`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index covers the same three columns in the same order as the primary key.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pcf_index` ON `ChallengesFeedback` (`position`, `challenge_id`, `feedback_id`)");
        // This second unique index puts feedback_id before challenge_id. Validation expects both
        // index names, so neither can be dropped by itself.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pfc_index` ON `ChallengesFeedback` (`position`, `feedback_id`, `challenge_id`)");
        // Same layout as ChallengesFeedback, with benefit_id as the second key and cascading
        // deletes from both Challenges and Benefits.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChallengesBenefits` (`position` INTEGER NOT NULL, `challenge_id` INTEGER NOT NULL, `benefit_id` INTEGER NOT NULL, PRIMARY KEY(`position`, `challenge_id`, `benefit_id`), FOREIGN KEY(`challenge_id`) REFERENCES `Challenges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`benefit_id`) REFERENCES `Benefits`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Both column orders are indexed here too, and validation checks the two names pbc_index
        // and pcb_index.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pbc_index` ON `ChallengesBenefits` (`position`, `benefit_id`, `challenge_id`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pcb_index` ON `ChallengesBenefits` (`position`, `challenge_id`, `benefit_id`)");
        // Same layout again for tips: position, challenge_id and tip_id form the key, and both
        // parents cascade on delete.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChallengesTips` (`position` INTEGER NOT NULL, `challenge_id` INTEGER NOT NULL, `tip_id` INTEGER NOT NULL, PRIMARY KEY(`position`, `challenge_id`, `tip_id`), FOREIGN KEY(`challenge_id`) REFERENCES `Challenges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tip_id`) REFERENCES `Tips`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ptc_index` ON `ChallengesTips` (`position`, `tip_id`, `challenge_id`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pct_index` ON `ChallengesTips` (`position`, `challenge_id`, `tip_id`)");
        // There is no position column, so each pair of a challenge and a statistics row can be
        // stored only once. Deleting either side removes the link.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChallengesParticipantsStatistics` (`challenge_id` INTEGER NOT NULL, `participants_statistics_id` INTEGER NOT NULL, PRIMARY KEY(`challenge_id`, `participants_statistics_id`), FOREIGN KEY(`challenge_id`) REFERENCES `Challenges`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`participants_statistics_id`) REFERENCES `ParticipantsStatistic`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The two unique indexes repeat the key in both column orders and carry no position
        // column.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `psc_index` ON `ChallengesParticipantsStatistics` (`participants_statistics_id`, `challenge_id`)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `cps_index` ON `ChallengesParticipantsStatistics` (`challenge_id`, `participants_statistics_id`)");
        // ChallengesProgress declares no foreign key, so challenge_id is not checked against
        // Challenges, and deleting a challenge leaves these rows in place.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChallengesProgress` (`id` INTEGER NOT NULL, `challenge_id` INTEGER NOT NULL, `start_day` TEXT NOT NULL, `completed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds one row per progress id and day number. Deleting a ChallengesProgress row cascades
        // to all of its days.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChallengesProgressDay` (`challenge_progress_id` INTEGER NOT NULL, `progress_day` INTEGER NOT NULL, `is_completed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`challenge_progress_id`, `progress_day`), FOREIGN KEY(`challenge_progress_id`) REFERENCES `ChallengesProgress`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `cp_index` ON `ChallengesProgressDay` (`challenge_progress_id`, `progress_day`)");
        // The view selects the days whose synced flag is 0. Its SQL text must be identical to the
        // string given to ViewInfo during validation, because the two are compared as text.
        _db.execSQL("CREATE VIEW `UnsyncedProgressDayView` AS SELECT * FROM ChallengesProgressDay WHERE synced = 0");
        // Holds the schema identity hash that is checked when the file is reopened.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This string equals the first hash argument given to RoomOpenHelper at the end of g(),
        // which lets a stored schema be matched against the expected one.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c31f84b9acbf098d377a9501191744c6')");
      }

      // Drops every table and the view so that they can be created again from scratch.
      @Override
      public void b(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // IF EXISTS makes each drop a no-op for a table that was never created.
        _db.execSQL("DROP TABLE IF EXISTS `Challenges`");
        _db.execSQL("DROP TABLE IF EXISTS `Feedback`");
        _db.execSQL("DROP TABLE IF EXISTS `Benefits`");
        _db.execSQL("DROP TABLE IF EXISTS `Tips`");
        _db.execSQL("DROP TABLE IF EXISTS `ParticipantsStatistic`");
        _db.execSQL("DROP TABLE IF EXISTS `ChallengesFeedback`");
        _db.execSQL("DROP TABLE IF EXISTS `ChallengesBenefits`");
        _db.execSQL("DROP TABLE IF EXISTS `ChallengesTips`");
        _db.execSQL("DROP TABLE IF EXISTS `ChallengesParticipantsStatistics`");
        _db.execSQL("DROP TABLE IF EXISTS `ChallengesProgress`");
        _db.execSQL("DROP TABLE IF EXISTS `ChallengesProgressDay`");
        // The view is dropped last. SQLite allows its underlying table to be dropped first,
        // because a view is only resolved when it is queried.
        _db.execSQL("DROP VIEW IF EXISTS `UnsyncedProgressDayView`");
        if (ChallengesDatabase_Impl.this.g != null) {
          int _size = ChallengesDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            ChallengesDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public void c() {
        if (ChallengesDatabase_Impl.this.g != null) {
          int _size = ChallengesDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            ChallengesDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      // Runs on each open. It keeps the connection in field a of this instance, enables foreign
      // keys, calls m(_db), and then passes the connection to each entry of the list g.
      @Override
      public void d(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The connection is stored before anything else runs, so the code that follows sees it
        // already set.
        ChallengesDatabase_Impl.this.a = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        ChallengesDatabase_Impl.this.m(_db);
        // The list g may be null, in which case the loop is skipped entirely.
        if (ChallengesDatabase_Impl.this.g != null) {
          int _size = ChallengesDatabase_Impl.this.g.size();
          for (int _i = 0; _i < _size; _i++) {
            ChallengesDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public void e(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      // Removes any full-text-search sync triggers present in the given database.
      @Override
      public void f(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the live schema with the expected one, one table at a time, and stops at the
      // first mismatch. The failure message names the table, its entity class, and the expected
      // and found descriptions. Success is returned only after all eleven tables and the view
      // match.
      @Override
      public RoomOpenHelper.ValidationResult g(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Column arguments are, in order: the name, the declared type, the not-null flag, the
        // position in the primary key (0 when the column is not part of it), and the default as
        // SQL text.
        final HashMap _columnsChallenges = new HashMap(13);
        // id is key position 1 of a single-column key, matching PRIMARY KEY(`id`).
        _columnsChallenges.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsChallenges.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsChallenges.put("gender", new androidx.room.util.TableInfo.Column("gender", "INTEGER", true, 0, null, 1));
        _columnsChallenges.put("image_url", new androidx.room.util.TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsChallenges.put("android_product_id", new androidx.room.util.TableInfo.Column("android_product_id", "TEXT", true, 0, null, 1));
        _columnsChallenges.put("web_product_id", new androidx.room.util.TableInfo.Column("web_product_id", "TEXT", true, 0, null, 1));
        _columnsChallenges.put("complexity", new androidx.room.util.TableInfo.Column("complexity", "TEXT", true, 0, null, 1));
        _columnsChallenges.put("theme_color", new androidx.room.util.TableInfo.Column("theme_color", "TEXT", true, 0, null, 1));
        _columnsChallenges.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
        _columnsChallenges.put("duration_in_days", new androidx.room.util.TableInfo.Column("duration_in_days", "INTEGER", true, 0, null, 1));
        _columnsChallenges.put("relevance_status", new androidx.room.util.TableInfo.Column("relevance_status", "TEXT", true, 0, null, 1));
        _columnsChallenges.put("position_in_response", new androidx.room.util.TableInfo.Column("position_in_response", "INTEGER", true, 0, null, 1));
        // The "0" here must match DEFAULT 0 in the CREATE statement. A file built without that
        // default would fail validation on this table.
        _columnsChallenges.put("is_free", new androidx.room.util.TableInfo.Column("is_free", "INTEGER", true, 0, "0", 1));
        // An empty foreign-key set means the Challenges table must declare no foreign keys at all.
        final HashSet _foreignKeysChallenges = new HashSet(0);
        final HashSet _indicesChallenges = new HashSet(0);
        final androidx.room.util.TableInfo _infoChallenges = new androidx.room.util.TableInfo("Challenges", _columnsChallenges, _foreignKeysChallenges, _indicesChallenges);
        // TableInfo.read inspects the table as it actually exists in the open file, and that
        // result is compared with the expected description above.
        final androidx.room.util.TableInfo _existingChallenges = androidx.room.util.TableInfo.read(_db, "Challenges");
        // A mismatch fails the open with this message. Because the method returns here, tables
        // later in the sequence are not reported.
        if (!_infoChallenges.equals(_existingChallenges)) {
          return new RoomOpenHelper.ValidationResult(false,
              "Challenges(com.jalvivo.obvibex.datachallenges.database.entities.ChallengeEntity).\n Expected:\n" + _infoChallenges + "\n Found:\n" + _existingChallenges);
        }
        final HashMap _columnsFeedback = new HashMap(5);
        _columnsFeedback.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsFeedback.put("username", new androidx.room.util.TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsFeedback.put("image_url", new androidx.room.util.TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsFeedback.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
        // notNull is false here to match the column that was created without NOT NULL.
        _columnsFeedback.put("lost_weight_in_kg_optional", new androidx.room.util.TableInfo.Column("lost_weight_in_kg_optional", "INTEGER", false, 0, null, 1));
        final HashSet _foreignKeysFeedback = new HashSet(0);
        final HashSet _indicesFeedback = new HashSet(0);
        final androidx.room.util.TableInfo _infoFeedback = new androidx.room.util.TableInfo("Feedback", _columnsFeedback, _foreignKeysFeedback, _indicesFeedback);
        final androidx.room.util.TableInfo _existingFeedback = androidx.room.util.TableInfo.read(_db, "Feedback");
        if (!_infoFeedback.equals(_existingFeedback)) {
          return new RoomOpenHelper.ValidationResult(false,
              "Feedback(com.jalvivo.obvibex.datachallenges.database.entities.FeedbackEntity).\n Expected:\n" + _infoFeedback + "\n Found:\n" + _existingFeedback);
        }
        final HashMap _columnsBenefits = new HashMap(4);
        _columnsBenefits.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBenefits.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsBenefits.put("image_url", new androidx.room.util.TableInfo.Column("image_url", "TEXT", true, 0, null, 1));
        _columnsBenefits.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysBenefits = new HashSet(0);
        final HashSet _indicesBenefits = new HashSet(0);
        final androidx.room.util.TableInfo _infoBenefits = new androidx.room.util.TableInfo("Benefits", _columnsBenefits, _foreignKeysBenefits, _indicesBenefits);
        final androidx.room.util.TableInfo _existingBenefits = androidx.room.util.TableInfo.read(_db, "Benefits");
        if (!_infoBenefits.equals(_existingBenefits)) {
          return new RoomOpenHelper.ValidationResult(false,
              "Benefits(com.jalvivo.obvibex.datachallenges.database.entities.BenefitEntity).\n Expected:\n" + _infoBenefits + "\n Found:\n" + _existingBenefits);
        }
        final HashMap _columnsTips = new HashMap(2);
        _columnsTips.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTips.put("description", new androidx.room.util.TableInfo.Column("description", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysTips = new HashSet(0);
        final HashSet _indicesTips = new HashSet(0);
        final androidx.room.util.TableInfo _infoTips = new androidx.room.util.TableInfo("Tips", _columnsTips, _foreignKeysTips, _indicesTips);
        final androidx.room.util.TableInfo _existingTips = androidx.room.util.TableInfo.read(_db, "Tips");
        if (!_infoTips.equals(_existingTips)) {
          return new RoomOpenHelper.ValidationResult(false,
              "Tips(com.jalvivo.obvibex.datachallenges.database.entities.TipEntity).\n Expected:\n" + _infoTips + "\n Found:\n" + _existingTips);
        }
        // Three columns are expected: id as the key, plus a non-null count and a non-null text
        // column.
        final HashMap _columnsParticipantsStatistic = new HashMap(3);
        _columnsParticipantsStatistic.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsParticipantsStatistic.put("total_count", new androidx.room.util.TableInfo.Column("total_count", "INTEGER", true, 0, null, 1));
        _columnsParticipantsStatistic.put("avatars_urls", new androidx.room.util.TableInfo.Column("avatars_urls", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysParticipantsStatistic = new HashSet(0);
        final HashSet _indicesParticipantsStatistic = new HashSet(0);
        final androidx.room.util.TableInfo _infoParticipantsStatistic = new androidx.room.util.TableInfo("ParticipantsStatistic", _columnsParticipantsStatistic, _foreignKeysParticipantsStatistic, _indicesParticipantsStatistic);
        final androidx.room.util.TableInfo _existingParticipantsStatistic = androidx.room.util.TableInfo.read(_db, "ParticipantsStatistic");
        if (!_infoParticipantsStatistic.equals(_existingParticipantsStatistic)) {
          return new RoomOpenHelper.ValidationResult(false,
              "ParticipantsStatistic(com.jalvivo.obvibex.datachallenges.database.entities.ParticipantsStatisticEntity).\n Expected:\n" + _infoParticipantsStatistic + "\n Found:\n" + _existingParticipantsStatistic);
        }
        final HashMap _columnsChallengesFeedback = new HashMap(3);
        // Key positions 1, 2 and 3 follow the order PRIMARY KEY(`position`, `challenge_id`,
        // `feedback_id`). Reordering the key in the CREATE statement without changing these
        // positions would fail validation.
        _columnsChallengesFeedback.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 1, null, 1));
        _columnsChallengesFeedback.put("challenge_id", new androidx.room.util.TableInfo.Column("challenge_id", "INTEGER", true, 2, null, 1));
        _columnsChallengesFeedback.put("feedback_id", new androidx.room.util.TableInfo.Column("feedback_id", "INTEGER", true, 3, null, 1));
        final HashSet _foreignKeysChallengesFeedback = new HashSet(2);
        // ForeignKey arguments are the referenced table, the on-delete action, the on-update
        // action, the local columns and the referenced columns, matching ON DELETE CASCADE ON
        // UPDATE NO ACTION.
        _foreignKeysChallengesFeedback.add(new androidx.room.util.TableInfo.ForeignKey("Challenges", "CASCADE", "NO ACTION", Arrays.asList("challenge_id"), Arrays.asList("id")));
        _foreignKeysChallengesFeedback.add(new androidx.room.util.TableInfo.ForeignKey("Feedback", "CASCADE", "NO ACTION", Arrays.asList("feedback_id"), Arrays.asList("id")));
        final HashSet _indicesChallengesFeedback = new HashSet(2);
        // Index arguments are the name, the unique flag, the columns in order, and the sort order
        // of each column.
        _indicesChallengesFeedback.add(new androidx.room.util.TableInfo.Index("pcf_index", true, Arrays.asList("position", "challenge_id", "feedback_id"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesChallengesFeedback.add(new androidx.room.util.TableInfo.Index("pfc_index", true, Arrays.asList("position", "feedback_id", "challenge_id"), Arrays.asList("ASC", "ASC", "ASC")));
        final androidx.room.util.TableInfo _infoChallengesFeedback = new androidx.room.util.TableInfo("ChallengesFeedback", _columnsChallengesFeedback, _foreignKeysChallengesFeedback, _indicesChallengesFeedback);
        final androidx.room.util.TableInfo _existingChallengesFeedback = androidx.room.util.TableInfo.read(_db, "ChallengesFeedback");
        if (!_infoChallengesFeedback.equals(_existingChallengesFeedback)) {
          return new RoomOpenHelper.ValidationResult(false,
              "ChallengesFeedback(com.jalvivo.obvibex.datachallenges.database.entities.joined.ChallengesFeedbackJoined).\n Expected:\n" + _infoChallengesFeedback + "\n Found:\n" + _existingChallengesFeedback);
        }
        final HashMap _columnsChallengesBenefits = new HashMap(3);
        // Expected with the same key positions and cascading parents as the feedback links, but
        // pointing at Benefits.
        _columnsChallengesBenefits.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 1, null, 1));
        _columnsChallengesBenefits.put("challenge_id", new androidx.room.util.TableInfo.Column("challenge_id", "INTEGER", true, 2, null, 1));
        _columnsChallengesBenefits.put("benefit_id", new androidx.room.util.TableInfo.Column("benefit_id", "INTEGER", true, 3, null, 1));
        final HashSet _foreignKeysChallengesBenefits = new HashSet(2);
        _foreignKeysChallengesBenefits.add(new androidx.room.util.TableInfo.ForeignKey("Challenges", "CASCADE", "NO ACTION", Arrays.asList("challenge_id"), Arrays.asList("id")));
        _foreignKeysChallengesBenefits.add(new androidx.room.util.TableInfo.ForeignKey("Benefits", "CASCADE", "NO ACTION", Arrays.asList("benefit_id"), Arrays.asList("id")));
        final HashSet _indicesChallengesBenefits = new HashSet(2);
        _indicesChallengesBenefits.add(new androidx.room.util.TableInfo.Index("pbc_index", true, Arrays.asList("position", "benefit_id", "challenge_id"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesChallengesBenefits.add(new androidx.room.util.TableInfo.Index("pcb_index", true, Arrays.asList("position", "challenge_id", "benefit_id"), Arrays.asList("ASC", "ASC", "ASC")));
        final androidx.room.util.TableInfo _infoChallengesBenefits = new androidx.room.util.TableInfo("ChallengesBenefits", _columnsChallengesBenefits, _foreignKeysChallengesBenefits, _indicesChallengesBenefits);
        final androidx.room.util.TableInfo _existingChallengesBenefits = androidx.room.util.TableInfo.read(_db, "ChallengesBenefits");
        if (!_infoChallengesBenefits.equals(_existingChallengesBenefits)) {
          return new RoomOpenHelper.ValidationResult(false,
              "ChallengesBenefits(com.jalvivo.obvibex.datachallenges.database.entities.joined.ChallengesBenefitsJoined).\n Expected:\n" + _infoChallengesBenefits + "\n Found:\n" + _existingChallengesBenefits);
        }
        final HashMap _columnsChallengesTips = new HashMap(3);
        // Expected with the same shape again, with tip_id at key position 3 and Tips as the second
        // parent.
        _columnsChallengesTips.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 1, null, 1));
        _columnsChallengesTips.put("challenge_id", new androidx.room.util.TableInfo.Column("challenge_id", "INTEGER", true, 2, null, 1));
        _columnsChallengesTips.put("tip_id", new androidx.room.util.TableInfo.Column("tip_id", "INTEGER", true, 3, null, 1));
        final HashSet _foreignKeysChallengesTips = new HashSet(2);
        _foreignKeysChallengesTips.add(new androidx.room.util.TableInfo.ForeignKey("Challenges", "CASCADE", "NO ACTION", Arrays.asList("challenge_id"), Arrays.asList("id")));
        _foreignKeysChallengesTips.add(new androidx.room.util.TableInfo.ForeignKey("Tips", "CASCADE", "NO ACTION", Arrays.asList("tip_id"), Arrays.asList("id")));
        final HashSet _indicesChallengesTips = new HashSet(2);
        _indicesChallengesTips.add(new androidx.room.util.TableInfo.Index("ptc_index", true, Arrays.asList("position", "tip_id", "challenge_id"), Arrays.asList("ASC", "ASC", "ASC")));
        _indicesChallengesTips.add(new androidx.room.util.TableInfo.Index("pct_index", true, Arrays.asList("position", "challenge_id", "tip_id"), Arrays.asList("ASC", "ASC", "ASC")));
        final androidx.room.util.TableInfo _infoChallengesTips = new androidx.room.util.TableInfo("ChallengesTips", _columnsChallengesTips, _foreignKeysChallengesTips, _indicesChallengesTips);
        final androidx.room.util.TableInfo _existingChallengesTips = androidx.room.util.TableInfo.read(_db, "ChallengesTips");
        if (!_infoChallengesTips.equals(_existingChallengesTips)) {
          return new RoomOpenHelper.ValidationResult(false,
              "ChallengesTips(com.jalvivo.obvibex.datachallenges.database.entities.joined.ChallengesTipsJoined).\n Expected:\n" + _infoChallengesTips + "\n Found:\n" + _existingChallengesTips);
        }
        final HashMap _columnsChallengesParticipantsStatistics = new HashMap(2);
        // Key positions 1 and 2 follow PRIMARY KEY(`challenge_id`, `participants_statistics_id`).
        _columnsChallengesParticipantsStatistics.put("challenge_id", new androidx.room.util.TableInfo.Column("challenge_id", "INTEGER", true, 1, null, 1));
        _columnsChallengesParticipantsStatistics.put("participants_statistics_id", new androidx.room.util.TableInfo.Column("participants_statistics_id", "INTEGER", true, 2, null, 1));
        final HashSet _foreignKeysChallengesParticipantsStatistics = new HashSet(2);
        _foreignKeysChallengesParticipantsStatistics.add(new androidx.room.util.TableInfo.ForeignKey("Challenges", "CASCADE", "NO ACTION", Arrays.asList("challenge_id"), Arrays.asList("id")));
        _foreignKeysChallengesParticipantsStatistics.add(new androidx.room.util.TableInfo.ForeignKey("ParticipantsStatistic", "CASCADE", "NO ACTION", Arrays.asList("participants_statistics_id"), Arrays.asList("id")));
        final HashSet _indicesChallengesParticipantsStatistics = new HashSet(2);
        // Each of these indexes covers two columns with two sort orders. A list of a different
        // length would not match the indexes that exist.
        _indicesChallengesParticipantsStatistics.add(new androidx.room.util.TableInfo.Index("psc_index", true, Arrays.asList("participants_statistics_id", "challenge_id"), Arrays.asList("ASC", "ASC")));
        _indicesChallengesParticipantsStatistics.add(new androidx.room.util.TableInfo.Index("cps_index", true, Arrays.asList("challenge_id", "participants_statistics_id"), Arrays.asList("ASC", "ASC")));
        final androidx.room.util.TableInfo _infoChallengesParticipantsStatistics = new androidx.room.util.TableInfo("ChallengesParticipantsStatistics", _columnsChallengesParticipantsStatistics, _foreignKeysChallengesParticipantsStatistics, _indicesChallengesParticipantsStatistics);
        final androidx.room.util.TableInfo _existingChallengesParticipantsStatistics = androidx.room.util.TableInfo.read(_db, "ChallengesParticipantsStatistics");
        if (!_infoChallengesParticipantsStatistics.equals(_existingChallengesParticipantsStatistics)) {
          return new RoomOpenHelper.ValidationResult(false,
              "ChallengesParticipantsStatistics(com.jalvivo.obvibex.datachallenges.database.entities.joined.ChallengesParticipantsStatisticsJoined).\n Expected:\n" + _infoChallengesParticipantsStatistics + "\n Found:\n" + _existingChallengesParticipantsStatistics);
        }
        final HashMap _columnsChallengesProgress = new HashMap(4);
        _columnsChallengesProgress.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // challenge_id has key position 0, and the foreign-key set below is empty, matching the
        // unconstrained column in the CREATE statement.
        _columnsChallengesProgress.put("challenge_id", new androidx.room.util.TableInfo.Column("challenge_id", "INTEGER", true, 0, null, 1));
        _columnsChallengesProgress.put("start_day", new androidx.room.util.TableInfo.Column("start_day", "TEXT", true, 0, null, 1));
        _columnsChallengesProgress.put("completed", new androidx.room.util.TableInfo.Column("completed", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysChallengesProgress = new HashSet(0);
        final HashSet _indicesChallengesProgress = new HashSet(0);
        final androidx.room.util.TableInfo _infoChallengesProgress = new androidx.room.util.TableInfo("ChallengesProgress", _columnsChallengesProgress, _foreignKeysChallengesProgress, _indicesChallengesProgress);
        final androidx.room.util.TableInfo _existingChallengesProgress = androidx.room.util.TableInfo.read(_db, "ChallengesProgress");
        if (!_infoChallengesProgress.equals(_existingChallengesProgress)) {
          return new RoomOpenHelper.ValidationResult(false,
              "ChallengesProgress(com.jalvivo.obvibex.datachallenges.database.entities.ProgressEntity).\n Expected:\n" + _infoChallengesProgress + "\n Found:\n" + _existingChallengesProgress);
        }
        final HashMap _columnsChallengesProgressDay = new HashMap(4);
        // challenge_progress_id and progress_day take key positions 1 and 2, so a file whose
        // composite key uses a different order fails the check.
        _columnsChallengesProgressDay.put("challenge_progress_id", new androidx.room.util.TableInfo.Column("challenge_progress_id", "INTEGER", true, 1, null, 1));
        _columnsChallengesProgressDay.put("progress_day", new androidx.room.util.TableInfo.Column("progress_day", "INTEGER", true, 2, null, 1));
        _columnsChallengesProgressDay.put("is_completed", new androidx.room.util.TableInfo.Column("is_completed", "INTEGER", true, 0, null, 1));
        _columnsChallengesProgressDay.put("synced", new androidx.room.util.TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysChallengesProgressDay = new HashSet(1);
        // This is the one foreign key on the progress days. Its cascade ensures that deleting a
        // progress row also deletes its days.
        _foreignKeysChallengesProgressDay.add(new androidx.room.util.TableInfo.ForeignKey("ChallengesProgress", "CASCADE", "NO ACTION", Arrays.asList("challenge_progress_id"), Arrays.asList("id")));
        final HashSet _indicesChallengesProgressDay = new HashSet(1);
        _indicesChallengesProgressDay.add(new androidx.room.util.TableInfo.Index("cp_index", true, Arrays.asList("challenge_progress_id", "progress_day"), Arrays.asList("ASC", "ASC")));
        final androidx.room.util.TableInfo _infoChallengesProgressDay = new androidx.room.util.TableInfo("ChallengesProgressDay", _columnsChallengesProgressDay, _foreignKeysChallengesProgressDay, _indicesChallengesProgressDay);
        final androidx.room.util.TableInfo _existingChallengesProgressDay = androidx.room.util.TableInfo.read(_db, "ChallengesProgressDay");
        if (!_infoChallengesProgressDay.equals(_existingChallengesProgressDay)) {
          return new RoomOpenHelper.ValidationResult(false,
              "ChallengesProgressDay(com.jalvivo.obvibex.datachallenges.database.entities.ProgressDayEntity).\n Expected:\n" + _infoChallengesProgressDay + "\n Found:\n" + _existingChallengesProgressDay);
        }
        // A view is checked by its name and SQL text rather than by its columns, so even a
        // whitespace change in the CREATE VIEW statement causes a mismatch.
        final ViewInfo _infoUnsyncedProgressDayView = new ViewInfo("UnsyncedProgressDayView", "CREATE VIEW `UnsyncedProgressDayView` AS SELECT * FROM ChallengesProgressDay WHERE synced = 0");
        final ViewInfo _existingUnsyncedProgressDayView = ViewInfo.read(_db, "UnsyncedProgressDayView");
        if (!_infoUnsyncedProgressDayView.equals(_existingUnsyncedProgressDayView)) {
          return new RoomOpenHelper.ValidationResult(false, "UnsyncedProgressDayView(com.jalvivo.obvibex.datachallenges.database.entities.result.UnsyncedProgressDayView).\n"
                  + " Expected:\n" + _infoUnsyncedProgressDayView + "\n"
                  + " Found:\n" + _existingUnsyncedProgressDayView);
        }
        // Reached only after every table and the view have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "c31f84b9acbf098d377a9501191744c6", "7386a32441f99125dba1264aaae2c9d9");
    // The context and the database name are read from the configuration before the helper is
    // built.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // A missing context fails here, before any helper exists.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    // Combines the context, the name and the RoomOpenHelper built above into one helper
    // configuration.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    // configuration.a produces the helper from that combined configuration, and this method
    // returns it unchanged.
    final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  /**
   * Supplies the migrations that are run when an older file is opened.
   */
  @Override
  public final List<androidx.room.migration.Migration> h() {
    // Arrays.asList gives a fixed-size list, so callers cannot add to it. Fresh migration objects
    // are created on each call.
    return Arrays.asList(new ChallengesDatabaseMigration5To6(), new DatabaseMigration(1));
  }

  /**
   * Returns an empty, newly made set, so there are no auto-migration specs.
   */
  @Override
  public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> i() {
    final HashSet _autoMigrationSpecsSet = new HashSet();
    return _autoMigrationSpecsSet;
  }

  /**
   * Maps each DAO class to the type converters it needs.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> j() {
    final HashMap _typeConvertersMap = new HashMap();
    // The empty list means ChallengesDaoQueries needs no type converters.
    _typeConvertersMap.put(ChallengesDaoQueries.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  /**
   * Deletes all rows from the eleven tables but keeps the tables, the indexes and the view.
   */
  @Override
  public final void d() {
    a();
    // Every DELETE below runs on the writable connection obtained here.
    androidx.sqlite.db.SupportSQLiteDatabase _db = d.getWritableDatabase();
    try {
      c();
      // Defers foreign-key checks until the enclosing transaction commits. Parent tables can then
      // be emptied before the link tables that reference them without a constraint error partway
      // through.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // With foreign keys on, deleting Challenges already cascades into the four link tables. The
      // later DELETE statements on those tables then clear whatever rows remain.
      _db.execSQL("DELETE FROM `Challenges`");
      _db.execSQL("DELETE FROM `Feedback`");
      _db.execSQL("DELETE FROM `Benefits`");
      _db.execSQL("DELETE FROM `Tips`");
      _db.execSQL("DELETE FROM `ParticipantsStatistic`");
      _db.execSQL("DELETE FROM `ChallengesFeedback`");
      _db.execSQL("DELETE FROM `ChallengesBenefits`");
      _db.execSQL("DELETE FROM `ChallengesTips`");
      _db.execSQL("DELETE FROM `ChallengesParticipantsStatistics`");
      // Deleting ChallengesProgress cascades to its days, and the next statement empties
      // ChallengesProgressDay in any case.
      _db.execSQL("DELETE FROM `ChallengesProgress`");
      _db.execSQL("DELETE FROM `ChallengesProgressDay`");
      p();
    } finally {
      // The finally block runs even if a DELETE throws, so l() and the cleanup steps below are not
      // skipped.
      l();
      // wal_checkpoint(FULL) copies the write-ahead log into the main database file. The returned
      // result is closed immediately because only the side effect is needed.
      _db.L0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to give back the space freed by the deletes, and it runs only
      // when d1() returns false.
      if (!_db.d1()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns the one ChallengesDaoImpl for this database, creating it on the first call.
   */
  @Override
  public final ChallengesDaoQueries challengeDao() {
    // Once the DAO exists, this path returns it without taking the lock.
    if (challengeDaoImpl != null) {
      return challengeDaoImpl;
    } else {
      synchronized(this) {
        // Checking again under the lock means that two threads passing the first check together
        // still create only one ChallengesDaoImpl.
        if(challengeDaoImpl == null) {
          challengeDaoImpl = new ChallengesDaoImpl(this);
        }
        return challengeDaoImpl;
      }
    }
  }
}
