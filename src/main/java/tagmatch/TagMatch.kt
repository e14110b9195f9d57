package tagmatch

import app.webtag.matches
import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag
import com.jalvivo.obvibex.domainpurchasesmodel.models.pridatro.WebTag

/**
 * Whether an access map tag is the given web tag (its type and value), in the form the trainings screen's
 * view model calls it (`TagMatch.matches(PridaTro.x, tag)`, twelve calls); the rule is the app's
 * `WebTag.matches`. Written from those callers.
 */
object TagMatch {
    fun matches(webTag: WebTag, tag: AccessMapTag): Boolean = webTag.matches(tag)
}
