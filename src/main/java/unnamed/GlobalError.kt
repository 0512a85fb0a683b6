package unnamed

/**
 * An error published on the app-wide error channel (GlobalErrorLiveData): the error, and the data
 * of the task that failed (a PrintTask for badge printing), if any.
 */
class GlobalError<T>(val error: Throwable?, val data: T?)
