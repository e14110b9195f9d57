/*
 * Abstract class adding no members to f1_2; PartitionReader and PartitionWriter extend it.
 */
package app.storage2;

import androidx.compose.material3.internal.f1_2;

public abstract class PartitionBase extends f1_2 {
}
