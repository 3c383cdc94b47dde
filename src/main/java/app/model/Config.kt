/*
 * Serializable config with a required name; tag, label and flag default to null, so missing fields
 * decode as null.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class Config(
  val name: String,
  val tag: Tag? = null,
  val label: Label? = null,
  val flag: Flag? = null
) {
  @Serializable
  data class Label(val text: String)

  @Serializable
  data class Tag(val name: String)

  @Serializable
  data class Flag(val enabled: Boolean)
}
