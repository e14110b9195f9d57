/*
 * Picks one of four unrelated actions by case, casting the receiver to the type that case needs.
 * Case 0 deletes every CustomActivityHistory row. Case 1 passes a QuestionInput to
 * ShortTextQuestionKt.f. Case 2 builds a ComposeHolder around a SavedStateHandle made from
 * CreationExtras. Any other value returns a number pattern for a Currency.
 */
package app.health.dao

import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.sqlite.SQLiteConnection
import app.ui.interop.QuestionInput
import holders.ComposeHolder
import io.intercom.android.sdk.survey.ui.questiontype.text.ShortTextQuestionKt
import java.util.Currency

internal class MultiCaseLambda(
    private val case: Int
) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        return when (case) {
            0 -> {
                receiver as SQLiteConnection

                val _sql = "DELETE FROM CustomActivityHistory"
                val _stmt = receiver.prepare(_sql)
                try {
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                val questionInput = receiver as QuestionInput
                ShortTextQuestionKt.f(questionInput)
            }
            2 -> {
                val extras = receiver as CreationExtras
                ComposeHolder(extras.createSavedStateHandle())
            }
            else -> {
                val currency = receiver as Currency
                // In the pattern, ¤ stands for the currency symbol. For the code "PLN" the symbol
                // follows the amount; for any other code it comes before it.
                if (currency.currencyCode == "PLN") {
                    "#,##0.00 \u00A4"
                } else {
                    "\u00A4#,##0.00"
                }
            }
        }
    }
}
