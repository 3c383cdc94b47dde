/*
 * Draws a full-width, flat, rounded option button whose content depends on whether a label is
 * given. Without a label it shows one line of description text with an inline brand logo and icon.
 * With a label it shows a summary block, then the label, then a trailing icon. The enabled flag
 * sets LocalContentAlpha once at the top, and every Text and Icon below takes its tint alpha from
 * it, so the disabled state dims all of the content. Inline placeholders are drawn only when the
 * inlineContent map passed to the same Text has an entry under the placeholder's id.
 */
package app.ui.components2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.stripe.android.uicore.StripeTheme

import app.proxy.V

import app.R

import text.InlineContentBuilder

import theme.Theme
import theme.appColors

/**
 * Passed as start/end and top/bottom content padding, so the content sits 25dp in from each side
 * and 10dp from the top and bottom.
 */
private val verticalPadding = 10.dp
private val horizontalPadding = 25.dp

@Composable
public fun optionButton(label: String?, enabled: Boolean, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Disabled content uses ContentAlpha.disabled, but disabledBackgroundColor equals primary. The
    // background stays the same colour and only the content fades.
    CompositionLocalProvider(
        LocalContentAlpha provides if (enabled) ContentAlpha.high else ContentAlpha.disabled,
    ) {
        Theme {
            // Clip and shape both call buttonShape(), so the clipped area and the drawn background
            // share the same corners. Zero elevation in all five states keeps the button flat when
            // pressed, hovered, focused or disabled.
            Button(
                onClick = onClick,
                modifier = modifier
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 48.dp)
                    .clip(buttonShape())
                    .testTag(V.a(32854)),
                enabled = enabled,
                elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
                shape = buttonShape(),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = MaterialTheme.colors.primary,
                    disabledBackgroundColor = MaterialTheme.colors.primary,
                ),
                contentPadding = PaddingValues(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding),
            ) {
                // Both branches emit into the Button's RowScope, so their Texts are laid out side
                // by side in that one row.
                if (label == null) {
                    drawDescriptionText(this)
                } else {
                    drawOptionContent(this, label)
                }
            }
        }
    }
}

@Composable
private fun drawBrandIcon() {
    // The fixed aspect ratio derives the width from the height of the inline slot the logo is
    // placed in. The tint copies the current content alpha, so the logo fades with the button.
    Icon(
        painter = painterResource(id = R.drawable.brand_logo),
        contentDescription = stringResource(id = R.string.logo_description),
        modifier = Modifier.aspectRatio(2.5384614f),
        tint = MaterialTheme.appColors.onSurface.copy(alpha = LocalContentAlpha.current),
    )
}

@Composable
private fun drawDescriptionText(scope: RowScope) {
    val descriptionText = buildAnnotatedString {
        append(V.a(35495))
        append(V.a(35496))
        appendInlineContent(V.a(35497), V.a(35498))
        appendInlineContent(V.a(35499), V.a(35500))
        appendInlineContent(V.a(35501), V.a(35502))
    }
    // The em sizes scale with this Text's 18.sp font size. For example, 2.2.em is 39.6sp here.
    val inlineContent = InlineContentBuilder()
        .icon(V.a(35503), 2.2.em, 0.93.em, content = { drawBrandIcon() })
        .space(V.a(35504), 0.2.em)
        .icon(V.a(35505), 1.05.em, 0.7.em, content = { drawIcon() })
        .build()
    // One line with Ellipsis truncates long text instead of wrapping it, so the button height
    // stays at the 48dp minimum.
    Text(
        text = descriptionText,
        modifier = Modifier.padding(start = 6.dp),
        color = MaterialTheme.appColors.onSurface.copy(alpha = LocalContentAlpha.current),
        fontSize = 18.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        inlineContent = inlineContent,
    )
}

@Composable
private fun drawDivider() {
    // It is 1dp wide and fills the height of its slot, which makes it a thin vertical rule inside
    // the summary text.
    Divider(
        modifier = Modifier.width(1.dp).fillMaxHeight(),
        color = MaterialTheme.appColors.border,
    )
}

@Composable
private fun drawIcon() {
    Icon(
        painter = painterResource(id = R.drawable.icon),
        contentDescription = null,
        modifier = Modifier.aspectRatio(1.5f),
        tint = MaterialTheme.appColors.onSurface.copy(alpha = LocalContentAlpha.current),
    )
}

@Composable
private fun drawOptionContent(scope: RowScope, label: String) {
    // Keyed on label, so the string is rebuilt only when the label changes. The subtitle below has
    // no key because none of its parts depend on the arguments.
    val titlePartsRemembered = remember(label) {
        buildAnnotatedString {
            append(label)
        }
    }
    val subtitlePartsRemembered = remember {
        buildAnnotatedString {
            appendInlineContent(V.a(35488), V.a(35489))
            appendInlineContent(V.a(35490), V.a(35491))
        }
    }
    val textColor = MaterialTheme.appColors.onSurface.copy(alpha = LocalContentAlpha.current)
    drawSummaryText()
    // This is the only weighted child in the row, so it receives all the width left after the
    // summary and subtitle are measured. fill = false lets a short label take less, and Ellipsis
    // cuts a long one.
    Text(
        text = titlePartsRemembered,
        modifier = with(scope) { Modifier.weight(0.5f, fill = false) },
        color = textColor,
        fontSize = 15.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
    Text(
        text = subtitlePartsRemembered,
        color = textColor,
        fontSize = 15.sp,
        maxLines = 1,
        inlineContent = InlineContentBuilder()
            .space(V.a(35492), 0.4.em)
            .icon(V.a(35493), 1.2.em, 0.8.em, content = { drawIcon() })
            .build(),
    )
}

@Composable
private fun drawSummaryText() {
    val builtSummaryText = remember {
        buildAnnotatedString {
            // The 35480/35481 pair is appended twice, so the inline element under that id is drawn
            // in two places. Both copies use the one entry in the map below.
            appendInlineContent(V.a(35478), V.a(35479))
            appendInlineContent(V.a(35480), V.a(35481))
            appendInlineContent(V.a(35482), V.a(35483))
            appendInlineContent(V.a(35480), V.a(35481))
        }
    }
    // This Text sets no colour, unlike its siblings, so its colour comes from the surrounding Text
    // defaults and theme. Its inline icons still read LocalContentAlpha.
    Text(
        text = builtSummaryText,
        fontSize = 15.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        inlineContent = InlineContentBuilder()
            .icon(V.a(35484), 2.4.em, 1.em, content = { drawBrandIcon() })
            .icon(V.a(35485), 0.1.em, 1.5.em, content = { drawDivider() })
            .space(V.a(35486), 0.5.em)
            .build(),
    )
}

/**
 * Read on each call, so a change in StripeTheme.shapesMutable is picked up by the next composition.
 */
private fun buttonShape(): RoundedCornerShape = RoundedCornerShape(StripeTheme.shapesMutable.cornerRadius.dp)
