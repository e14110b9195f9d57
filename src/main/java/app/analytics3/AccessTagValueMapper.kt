/*
 * Maps an access map tag to its isEncryptionEnabled result.
 */
package app.analytics3

import com.jalvivo.obvibex.domainpurchasesmodel.models.AccessMapTag

val AccessTagValueMapper: Mapper<AccessMapTag, Boolean> = { accessMap ->
    accessMap.isEncryptionEnabled()
}
