/*
 * Holds one help issue entry: its general issue type plus title and image resource ids.
 */
package bracelet.compose

import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType

data class HelpIssueProps(
    val type: IssueType.GeneralIssue,
    val titleRes: Int,
    val imageRes: Int
)
