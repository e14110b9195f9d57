package coachmessage

/**
 * The coach-chat message made from a new body measurement, carried by TelneToAction.SendCoachMessage
 * to its handler: the message text the premium pack's CoachMessageFactory composes.
 */
class MeasurementMessageResult(val text: String = "")
