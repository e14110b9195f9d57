/*
 * The constructor that is used fixes kind and target, and invoke casts both by kind. The source
 * form expects a SQLiteConnection as its argument, and the holder form expects a GlobalState. Any
 * other argument type throws ClassCastException. Both branches return a value: Unit after the
 * delete, or the built view state.
 */
package app.health.dao

import actions.ActionFlow
import androidx.sqlite.SQLiteConnection
import app.chat.factory.GlobalState
import app.goals.ui.ScaleConsentViewState
import app.scale.ScanMode
import com.jalvivo.obvibex.domainconsents.repository.model.ConsentType
import com.jalvivo.obvibex.healthdomain.model.HealthDataPointSource
import consents2.ConsentsStateUtils
import scale.viewstate.ScaleAnalyticsConsentToggle
import scale.viewstate.ScaleConsentActionHolder
import scale.viewstate.ScaleConsentActionLambda
import scale.viewstate.ScaleConsentPairLambda
import scale.viewstate.ScaleConsentSecondActionLambda
import scale.viewstate.ScaleConsentToggleStep
import scale.viewstate.ScaleConsentTrackAction
import scale.viewstate.ScalePersonalDataConsentToggle

// kind 0 deletes body fat records of a source, any other kind maps the app state to the scale consent view state.
internal class HealthSourceLambda private constructor(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> Any {
    /**
     * Sets kind 1, which selects the consent view state branch.
     */
    public constructor(holder: ScaleConsentActionHolder) : this(1, holder)

    /**
     * Sets kind 0 and keeps only the source as target. The delete takes its text from
     * BodyFatDaoImpl's companion mapping.
     */
    public constructor(dao: BodyFatDaoImpl, source: HealthDataPointSource) : this(0, source)

    override fun invoke(argument: Any?): Any {
        when (kind) {
            0 -> {
                val source = target as HealthDataPointSource
                val connection = argument as SQLiteConnection
                val sql = "DELETE FROM BodyFatHistory WHERE source = ?"
                // use closes the statement even if binding or step throws.
                connection.prepare(sql).use { statement ->
                    statement.bindText(index = 1, value = BodyFatDaoImpl.sourceToString(source))
                    statement.step()
                }
                return Unit
            }
            else -> {
                val holder = target as ScaleConsentActionHolder
                val state = argument as GlobalState
                val scaleState = state.scaleState
                val consentsState = state.consentsState
                // Every action flow wraps the same holder. The last flag is true when either
                // consent type is granted. For example, analytics granted and personal sensitive
                // data not granted still gives true.
                return ScaleConsentViewState(
                    ActionFlow(null, ScaleConsentToggleStep(holder)),
                    ActionFlow(null, ScaleConsentPairLambda(holder)),
                    ActionFlow(null, ScaleConsentActionLambda(holder)),
                    ActionFlow(null, ScaleConsentSecondActionLambda(holder)),
                    ActionFlow(null, ScaleAnalyticsConsentToggle(holder)),
                    ActionFlow(null, ScalePersonalDataConsentToggle(holder)),
                    ActionFlow(null, ScaleConsentTrackAction(holder)),
                    scaleState.scanMode is ScanMode.Active,
                    ConsentsStateUtils.isGranted(consentsState, ConsentType.SCALE_PERSONAL_SENSITIVE_DATA) ||
                        ConsentsStateUtils.isGranted(consentsState, ConsentType.SCALE_ANALYTICS),
                )
            }
        }
    }
}
