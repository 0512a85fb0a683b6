package unnamed

/**
 * An error published on the app-wide error channel (jF): the error, and the data of the task that
 * failed (a PrintTask for badge printing), if any.
 */
class Ow<T>(val a: Throwable?, val b: T?)
