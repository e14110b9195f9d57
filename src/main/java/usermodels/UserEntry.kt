package usermodels

/**
 * The argument type of UserFileStore's matching operation. Written from that use alone.
 */
class UserEntry
