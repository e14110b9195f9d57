package tracking

/**
 * The listener IntercomSdkFactory hands the Intercom manager; nothing in the tree shows a call on
 * it yet, so it has no members.
 */
interface SdkListener
