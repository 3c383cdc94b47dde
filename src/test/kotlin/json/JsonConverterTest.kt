/*
 * Tests JsonConverter, which turns org.json objects and arrays into Kotlin maps and lists and back
 * again.
 */
package json

import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class JsonConverterTest {

    @Test
    fun nestedObjectsAndArraysConvertBothWays() {
        val json = JSONObject("""{"a":{"b":[1,{"c":"x"}]},"n":null}""")

        val map = JsonConverter.toMap(json)

        assertEquals(mapOf("b" to listOf(1, mapOf("c" to "x"))), map["a"])
        // A JSON null becomes a null map value, and the key stays present.
        assertNull(map["n"])
        assertEquals(setOf("a", "n"), map.keys)
        // On the way back, the output has no "n" key at all.
        assertEquals(
            """{"a":{"b":[1,{"c":"x"}]}}""",
            JsonConverter.toJsonObject(map).toString()
        )
    }

    @Test
    fun bigDecimalBecomesDoubleAndNonStringKeysAreSkipped() {
        val array = JSONArray().put(BigDecimal("1.25"))

        // A BigDecimal element comes out as the Double 1.25.
        assertEquals(listOf(1.25), JsonConverter.toList(array))
        // The entry with the Int key 1 is dropped and only "k" is written. A null input gives null
        // from both builders.
        assertEquals("""{"k":"v"}""", JsonConverter.toJsonObject(mapOf(1 to "x", "k" to "v")).toString())
        assertNull(JsonConverter.toJsonObject(null))
        assertNull(JsonConverter.toJsonArray(null))
    }

    @Test
    fun nestedMapKeepsOnlyObjectValues() {
        val json = JSONObject("""{"o":{"x":1},"a":[1],"n":null,"p":2}""")

        // Only the object value keeps its contents. The array, null and number values each become
        // an empty map.
        assertEquals(
            mapOf("o" to mapOf("x" to 1), "a" to emptyMap(), "n" to emptyMap(), "p" to emptyMap<String, Any?>()),
            JsonConverter.toNestedMap(json)
        )
    }
}
