package logging

/**
 * Details of how a dish came to be logged, handed with a dish to the calorie tracker middleware.
 * No caller reads a member of it yet.
 */
class LoggingDetails
