/*
 * Serializes enum constants as strings, using each constant's @SerialName value when present and
 * its Kotlin name otherwise. Both lookup maps are built once from the given constants, and
 * decoding a string that matches no constant returns defaultValue instead of failing.
 */
package quadedex

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class EnumNameSerializer<T : Enum<T>>(es: Array<T>, private val defaultValue: T): KSerializer<T> {

    private val serialNames = es.associateWith { it.serialName() }
    private val valueByName = es.associateBy { it.serialName() }

    /**
     * The constants array must be non-empty, since first() throws on an empty array.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(es.first()::class.simpleName!!, PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): T = valueByName[decoder.decodeString()] ?: defaultValue

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(serialNames.getValue(value))

    private fun Enum<T>.serialName() =
        javaClass.getField(name).getAnnotation(SerialName::class.java)?.value ?: name
}
