/*
 * Abstract subclass of PartitionBase that declares no members of its own.
 */
package app.storage2;

public abstract class PartitionWriter extends PartitionBase {
}
