/*
 * Checks that EnumNameSerializer writes a constant as its @SerialName text, or as its Kotlin name
 * when it has none, and reads any text it does not recognise back as the default it was given,
 * here DARK.
 */
package quadedex

import kotlinx.serialization.SerialName
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class EnumNameSerializerTest {

    enum class Shade {
        @SerialName("light-one")
        LIGHT,
        DARK
    }

    object ShadeSerializer : EnumNameSerializer<Shade>(Shade.values(), Shade.DARK)

    @Test
    fun encodesBySerialNameAndDecodesUnknownTextToDefault() {
        assertEquals("\"light-one\"", Json.encodeToString(ShadeSerializer, Shade.LIGHT))
        assertEquals("\"DARK\"", Json.encodeToString(ShadeSerializer, Shade.DARK))
        assertEquals(Shade.LIGHT, Json.decodeFromString(ShadeSerializer, "\"light-one\""))
        assertEquals(Shade.DARK, Json.decodeFromString(ShadeSerializer, "\"unknown\""))
    }
}
