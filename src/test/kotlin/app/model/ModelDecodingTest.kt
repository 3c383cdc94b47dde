/*
 * Checks kotlinx.serialization JSON decoding of Config and LabeledItems by comparing each decoded
 * value with a directly constructed one.
 */
package app.model

import app.paymentsheet.models.LabeledItems
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelDecodingTest {

    @Test
    fun configDecodesWithAbsentOptionalFieldsAsNull() {
        // A document with only a name must equal a Config built from the name alone, so tag, label
        // and flag must take their defaults when their keys are absent.
        assertEquals(Config("n"), Json.decodeFromString<Config>("""{"name":"n"}"""))
        assertEquals(
            Config("n", Config.Tag("t"), Config.Label("l"), Config.Flag(true)),
            Json.decodeFromString<Config>(
                """{"name":"n","tag":{"name":"t"},"label":{"text":"l"},"flag":{"enabled":true}}"""
            )
        )
    }

    @Test
    fun labeledItemsDecodeWithNullId() {
        // An explicit JSON null for id must be accepted and kept as null.
        assertEquals(
            LabeledItems(null, "l", listOf("a", "b")),
            Json.decodeFromString<LabeledItems>("""{"id":null,"label":"l","items":["a","b"]}""")
        )
    }
}
