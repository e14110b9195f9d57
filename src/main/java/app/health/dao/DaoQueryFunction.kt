/*
 * Puts three unrelated functions behind one Function1, chosen by `$arity`: a heart-rate query
 * returning unsynced sample sets with their samples, a pass-through to g, and a builder for the
 * cancel-subscription reasons view state. Each branch casts `$this` and p1 to a different type, so
 * every selector must be created with a matching object, or invoke fails with ClassCastException.
 * The query branch reads its result rows twice: first to collect record ids, then, after a reset,
 * to build the entities.
 */
package app.health.dao

import actions.ActionFlow
import androidx.collection.ArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.cancelsubscription.CancelSubscriptionIssueItem
import app.cancelsubscription.CancelSubscriptionReasonsViewStateMapper
import app.cancelsubscription.CancelSubscriptionViewState
import app.cancelsubscription.IssueSelectedAction
import app.cancelsubscription.MapToViewStateAction
import app.chat.factory.GlobalState
import app.converters.parseOffsetDateTime
import app.health.entities.HeartRateSampleEntity
import app.health.entities.HeartRateSamplesSetEntity
import app.health.entities.HeartRateSamplesSetInfoEntity
import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import io.intercom.android.sdk.survey.ui.questiontype.text.g
import java.time.OffsetDateTime

// The selector value decides which of the bundled functions runs on the captured object.
public class DaoQueryFunction(
    @JvmField public val `$arity`: Int,
    @JvmField public val `$this`: Any?,
) : Function1<Any?, Any?> {
  /**
   * Selector 0 and 1 have their own branches, and any other value falls to the view-state branch.
   */
  override fun invoke(p1: Any?): Any? = when (`$arity`) {
  0 -> {
    val _connection: SQLiteConnection = p1 as SQLiteConnection
    // Only rows with synced = 0 are returned. The column order fixes the indexes read below:
    // record_id 0, start_time 1, end_time 2, synced 3, source 4, health_connect_id 5.
    val _sql: String = "SELECT `HeartRateSampleSetInfo`.`record_id` AS `record_id`, `HeartRateSampleSetInfo`.`start_time` AS `start_time`, `HeartRateSampleSetInfo`.`end_time` AS `end_time`, `HeartRateSampleSetInfo`.`synced` AS `synced`, `HeartRateSampleSetInfo`.`source` AS `source`, `HeartRateSampleSetInfo`.`health_connect_id` AS `health_connect_id` FROM HeartRateSampleSetInfo WHERE synced = 0"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Maps each record id to its sample list. It is pre-filled with an empty list per id, which
      // gives readSamplesInto lists to fill and lets the later getValue find every key.
      val _collectionSamples: ArrayMap<String, List<HeartRateSampleEntity>> = ArrayMap<String, List<HeartRateSampleEntity>>()
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(0)
        // A repeated record id keeps its first list, so rows with the same id share one list.
        if (!_collectionSamples.containsKey(_key)) {
          _collectionSamples.put(_key, ArrayList<HeartRateSampleEntity>())
        }
      }
      // Rewinds the statement so that, once readSamplesInto has filled the lists on the same
      // connection, the second loop walks the same rows from the start.
      _stmt.reset()
      (`$this` as HealthDataDao).readSamplesInto(_connection, _collectionSamples)
      val _result: MutableList<HeartRateSamplesSetEntity> = mutableListOf<HeartRateSamplesSetEntity>()
      while (_stmt.step()) {
        val _item: HeartRateSamplesSetEntity
        val _tmpRecordId: String
        _tmpRecordId = _stmt.getText(0)
        val _tmpStartTime: OffsetDateTime
        val _tmp_1: String?
        if (_stmt.isNull(1)) {
          _tmp_1 = null
        } else {
          _tmp_1 = _stmt.getText(1)
        }
        // A NULL column passes null to the parser. A null result aborts the whole query with
        // IllegalStateException, and the finally block still closes the statement.
        val _tmp: OffsetDateTime? = parseOffsetDateTime(_tmp_1)
        if (_tmp == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpStartTime = _tmp
        }
        val _tmpEndTime: OffsetDateTime
        val _tmp_3: String?
        if (_stmt.isNull(2)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(2)
        }
        val _tmp_2: OffsetDateTime? = parseOffsetDateTime(_tmp_3)
        if (_tmp_2 == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpEndTime = _tmp_2
        }
        val _tmpSynced: Boolean
        val _tmp_4: Int
        // Any nonzero integer reads as true, but the WHERE clause keeps only synced = 0, so every
        // set built here has isSynced false.
        _tmp_4 = _stmt.getLong(3).toInt()
        _tmpSynced = _tmp_4 != 0
        val _tmpSource: HealthDataPointSource
        val _tmp_5: String
        _tmp_5 = _stmt.getText(4)
        // Turns the stored source text back into the enum through HealthDataDao.sourceFromName.
        _tmpSource = HealthDataDao.sourceFromName(_tmp_5)
        val _tmpHealthConnectId: String?
        if (_stmt.isNull(5)) {
          _tmpHealthConnectId = null
        } else {
          _tmpHealthConnectId = _stmt.getText(5)
        }
        val _tmpInfo: HeartRateSamplesSetInfoEntity = HeartRateSamplesSetInfoEntity(recordId = _tmpRecordId, startTime =
            _tmpStartTime, endTime = _tmpEndTime, isSynced = _tmpSynced, source = _tmpSource,
            healthConnectId = _tmpHealthConnectId)
        // getValue throws on a missing key, but every id was added in the first pass, so the
        // lookup succeeds.
        val _tmpSamples: List<HeartRateSampleEntity> = _collectionSamples.getValue(_stmt.getText(0))
        _item = HeartRateSamplesSetEntity(info = _tmpInfo, samples = _tmpSamples)
        _result.add(_item)
      }
      _result as List<HeartRateSamplesSetEntity>
    } finally {
      // Runs on success and when error() throws, so the prepared statement is never left open.
      _stmt.close()
    }
  }
  // Casts p1 to String and `$this` to a String callback, and returns whatever g returns.
  1 -> g(p1 as String, `$this` as Function1<String, Unit>)
  else -> {
    // The cast is the only use of p1: it throws if the argument is not a GlobalState, and its
    // contents are never read.
    p1 as GlobalState
    // Lists five fixed issue items in this order. Both actions take the captured mapper, with
    // reasonCodeToOpen and createState set to null.
    CancelSubscriptionViewState(subscriptionIssueItems = listOf<CancelSubscriptionIssueItem>(CancelSubscriptionIssueItem(remoteIssueId = IssueType.SubscriptionIssue.Expensive,
        text = com.jalvivo.workoutme.R.string.cancel_subscription_expensive),
        CancelSubscriptionIssueItem(remoteIssueId = IssueType.SubscriptionIssue.NotUse,
        text = com.jalvivo.workoutme.R.string.cancel_subscription_not_use),
        CancelSubscriptionIssueItem(remoteIssueId = IssueType.SubscriptionIssue.Alternative,
        text = com.jalvivo.workoutme.R.string.cancel_subscription_alternative),
        CancelSubscriptionIssueItem(remoteIssueId = IssueType.SubscriptionIssue.Technical,
        text = com.jalvivo.workoutme.R.string.cancel_subscription_technical),
        CancelSubscriptionIssueItem(remoteIssueId = IssueType.SubscriptionIssue.Other,
        text = com.jalvivo.workoutme.R.string.cancel_subscription_other)), issueSelectedAction =
        ActionFlow<IssueSelectedAction>(null, action = IssueSelectedAction(mapper =
        `$this` as CancelSubscriptionReasonsViewStateMapper, reasonCodeToOpen = null)),
        cancelSubscriptionAction = ActionFlow<MapToViewStateAction>(null, action =
        MapToViewStateAction(mapper = `$this` as CancelSubscriptionReasonsViewStateMapper,
        createState = null)))
  }
  }
}
