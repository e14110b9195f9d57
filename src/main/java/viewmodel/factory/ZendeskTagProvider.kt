/*
 * Maps a general support issue type to Zendesk custom field values.
 */
package viewmodel.factory

import com.jalvivo.obvibex.domainfeedback.zendesk.IssueType

interface ZendeskTagProvider {
    fun getCustomFieldIds(issueType: IssueType.GeneralIssue): Map<Long, String>
}
