/*
 * Adds clickable modifiers whose handlers pass through a ClickDebouncer. With the shown
 * implementation, a burst of taps runs onClick only for the first tap. Each modifier is built with
 * composed, so every element gets its own remembered debouncer. The inspector block only describes
 * the modifier to tooling.
 */
package app.ui.components

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.semantics.Role
import app.proxy.NativeUtils

/**
 * The caller supplies the interaction source and indication, so press state can be observed or
 * shared outside. When enabled is false, clickable itself ignores clicks.
 */
fun Modifier.debouncedClickable(
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = NativeUtils.a(37801)
        properties[NativeUtils.a(37802)] = enabled
        properties[NativeUtils.a(37803)] = onClickLabel
        properties[NativeUtils.a(37804)] = role
        properties[NativeUtils.a(37805)] = onClick
    },
    factory = {
        val debouncer = remember { ClickDebouncer.create() }
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = { debouncer.debounce { onClick() } }
        )
    }
)

/**
 * Creates and remembers its own interaction source and takes the indication from
 * LocalIndication.current rather than from the caller.
 */
fun Modifier.debouncedClickableNoIndication(
    enabled: Boolean = true,
    onClickLabel: String? = null,
    role: Role? = null,
    onClick: () -> Unit
): Modifier = composed(
    inspectorInfo = debugInspectorInfo {
        name = NativeUtils.a(37819)
        properties[NativeUtils.a(37820)] = enabled
        properties[NativeUtils.a(37821)] = onClickLabel
        properties[NativeUtils.a(37822)] = role
        properties[NativeUtils.a(37823)] = onClick
    },
    factory = {
        val debouncer = remember { ClickDebouncer.create() }
        val interactionSource = remember { MutableInteractionSource() }
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = LocalIndication.current,
            enabled = enabled,
            onClickLabel = onClickLabel,
            role = role,
            onClick = { debouncer.debounce { onClick() } }
        )
    }
)

/**
 * Every call returns a new ThrottledClickDebouncer with its own 500 ms cooldown.
 */
fun ClickDebouncer.Companion.create(): ClickDebouncer = ThrottledClickDebouncer()
