/*
 * Wrapping a throwable keeps its message, or a fallback, and its cause.
 */
package errors

import app.proxy.NativeUtils

class WrappedException(message: String, cause: Throwable? = null) : RuntimeException(message, cause) {
    constructor(e: Throwable) : this(e.message ?: NativeUtils.getString(47455), e.cause)
}
