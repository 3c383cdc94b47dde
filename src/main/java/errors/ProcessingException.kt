/*
 * Unchecked exception that carries a message and an optional underlying cause.
 */
package errors

class ProcessingException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
