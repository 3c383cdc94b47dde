/*
 * Models the two results a renderer can report as a sealed hierarchy, so a when over them can be
 * exhaustive: a finished bitmap, or a new width and height with an optional payload. Both compare
 * by value, not identity, and their toString joins the fields with text fetched from
 * NativeUtils.getString.
 */
package render

import android.graphics.Bitmap

import model.Payload

import app.proxy.NativeUtils

sealed class RenderResult {
    class BitmapFrame protected constructor() : RenderResult() {
        /**
         * Reading this before it is set throws, and equals, hashCode and toString all read it.
         */
        lateinit var bitmap: Bitmap
            private set

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BitmapFrame) return false

            if (bitmap != other.bitmap) return false

            return true
        }

        override fun hashCode(): Int = bitmap.hashCode()

        override fun toString(): String {
            return NativeUtils.getString(37573) + bitmap + NativeUtils.getString(37574)
        }
    }

    class SizeUpdate(val width: Int, val height: Int, val payload: Payload? = null) : RenderResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SizeUpdate) return false

            if (width != other.width) return false
            if (height != other.height) return false
            if (payload != other.payload) return false

            return true
        }

        override fun hashCode(): Int {
            var result = width.hashCode()
            result = 31 * result + height.hashCode()
            // A null payload adds 0, so SizeUpdate(2, 3) hashes to 31*(31*2+3) = 2015.
            result = 31 * result + (payload?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return NativeUtils.getString(37587) + width + NativeUtils.getString(37588) + height + NativeUtils.getString(37589) + payload + NativeUtils.getString(37590)
        }
    }
}
