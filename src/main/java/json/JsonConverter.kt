/*
 * Converts between org.json trees and plain Kotlin maps and lists in both directions. toMap and
 * toList descend through convertJsonValue, which recurses into nested objects and arrays, turns
 * BigDecimal into Double and JSONObject.NULL into null, while toJsonObject and toJsonArray descend
 * back through convertValue.
 */
package json

import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

object JsonConverter {
    private fun convertJsonValue(value: Any?): Any? = when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> toList(value)
        is BigDecimal -> value.toDouble()
        JSONObject.NULL -> null
        else -> value
    }

    private fun convertValue(value: Any?): Any? = when (value) {
        is Map<*, *> -> toJsonObject(value)
        is List<*> -> toJsonArray(value)
        else -> value
    }

    fun toJsonArray(list: List<*>?): JSONArray? {
        if (list == null) return null
        val array = JSONArray()
        // Nested maps and lists are converted recursively, and any other item, null included, is
        // put unchanged.
        for (item in list) array.put(convertValue(item))
        return array
    }

    fun toJsonObject(map: Map<*, *>?): JSONObject? {
        if (map == null) return null
        val obj = JSONObject()
        for ((key, value) in map) {
            // Entries with a non-String key are skipped, so a map keyed only by Int yields an
            // empty object.
            val safeKey = key as? String ?: continue
            obj.put(safeKey, convertValue(value))
        }
        return obj
    }

    fun toList(array: JSONArray): List<Any?> = buildList {
        repeat(array.length()) { add(convertJsonValue(array.get(it))) }
    }

    fun toMap(obj: JSONObject): Map<String, Any?> {
        return obj.keys().asSequence().associateWith { key -> convertJsonValue(obj[key]) }
    }

    // For nested JSON objects as Map<String, Map<String, Any?>>
    fun toNestedMap(obj: JSONObject): Map<String, Map<String, Any?>> {
        val result = mutableMapOf<String, Map<String, Any?>>()
        for (key in obj.keys()) {
            val value = obj[key]
            // Every key is kept, but only object values carry content: {"a":{"b":1},"c":5} gives a
            // mapped to {b=1} and c mapped to an empty map.
            result[key] = when (value) {
                is JSONObject -> toMap(value)  // JSONObject -> Map<String, Any?>
                is JSONArray -> emptyMap()  // Skip JSONArray for nested, return empty Map
                JSONObject.NULL -> emptyMap()
                else -> emptyMap() // Other primitive values also map to an empty Map
            }
        }
        return result
    }
}
