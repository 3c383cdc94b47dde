/*
 * Checks how WrappedException takes its message and cause from the exception it wraps.
 */
package errors

import app.proxy.NativeUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class WrappedExceptionTest {

    @Test
    fun keepsTheCausesOwnCauseAndMessage() {
        val root = IllegalStateException("root")
        // The expected cause is root, the wrapped exception's own cause, not the wrapped
        // RuntimeException itself.
        val wrapped = WrappedException(RuntimeException("outer", root))

        assertEquals("outer", wrapped.message)
        assertSame(root, wrapped.cause)
    }

    @Test
    fun nullMessageFallsBackToTheHiddenString() {
        // Wrapping an exception without a message yields NativeUtils.getString(47455) instead of
        // null.
        assertEquals(NativeUtils.getString(47455), WrappedException(RuntimeException()).message)
    }
}
