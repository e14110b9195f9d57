package coachmessage

/**
 * The coach-chat message made from a new body measurement, carried by TelneToAction.SendCoachMessage
 * to its handler. No caller reads a member of it.
 */
class MeasurementMessageResult
