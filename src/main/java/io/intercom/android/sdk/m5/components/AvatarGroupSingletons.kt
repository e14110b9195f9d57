/*
 * Holds two composable lambdas that each draw an AvatarGroup of the same three avatars, each made
 * from an empty first argument and a fixed two-letter string.
 */
package io.intercom.android.sdk.m5.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import io.intercom.android.sdk.models.Avatar

object AvatarGroupSingletons {
    internal var lambda1 = composableLambdaInstance(
        589090506,
        false
    ) @Composable {
        AvatarGroup(
            listOf<Avatar>(
                Avatar.create("", "SK"),
                Avatar.create("", "RS"),
                Avatar.create("", "VR")
            )
        )
    }
    /**
     * Same content as lambda1. Only the integer key given to composableLambdaInstance differs, and
     * the three-item list is rebuilt each time the lambda runs.
     */
    internal var lambda2 = composableLambdaInstance(
        -1746411356,
        false
    ) @Composable { AvatarGroup(
        listOf<Avatar>(
            Avatar.create("", "SK"),
            Avatar.create("", "RS"),
            Avatar.create("", "VR")
        )
    ) }
}
