/*
 * Draws a dropdown picker whose anchor shows the label at the model's current index, and whose
 * menu lists every label from the model. The icon and selected index come from the model's flows
 * as Compose state. The labels list is read directly. A single remembered expanded flag connects
 * the pieces: a click on the anchor sets it, and dismissing the menu clears it. Each row also gets
 * a SelectAction, which clears the flag before it tells the model which index was picked. The
 * private read and store helpers below are the only code that touches these state values.
 */
package ui.picker

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import theme.appColors

/**
 * Fixed width of the dropdown menu, not of the anchor.
 */
private val maxWidth = 280.dp
/**
 * Minimum height of each menu row, and the unit for the menu's height cap.
 */
private val rowHeight = 48.dp

@Composable
fun OptionSheet(
    model: PickerModel,
    enabled: Boolean,
    modifier: Modifier = Modifier,
    showArrow: Boolean = true
) {
    // Until the flow emits, the value is null, so no title line shows.
    val icon = model.iconFlow().collectAsState(null)
    // Until the flow emits, the index is 0, so the first label appears selected.
    val selectedIndex = model.indexFlow().collectAsState(0)
    val list = model.labels()
    // One label blocks expansion only if the model also reports isSingle. One label with isSingle
    // false still opens the menu.
    val singleOption = list.size == 1 && model.isSingle()
    val canExpand = enabled && !singleOption
    // The selected index is read during composition, so each new index from the flow recomposes
    // the anchor with the new label.
    val selectedLabel = model.labelAt(readIndexValue(selectedIndex))
    // remember keeps the open flag across recompositions. The anchor click, the dismiss callback
    // and every SelectAction share this one instance.
    val expanded = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    // Disabled look when the menu cannot be opened
    val textColor = if (canExpand) {
        MaterialTheme.appColors.onSurface
    } else {
        // Takes the disabled leading-icon colour from the default text field colours.
        TextFieldDefaults.textFieldColors()
            .leadingIconColor(enabled = false, isError = false, interactionSource = interactionSource)
            .value
    }
    // The outer box anchors the menu at its top-start corner and paints the surface colour before
    // the caller's modifier is chained on.
    Box(
        modifier = Modifier
            .wrapContentSize(Alignment.TopStart)
            .background(MaterialTheme.appColors.surface)
            .then(modifier)
    ) {
        // The anchor is taken out of focus handling. Its click opens the menu only when canExpand
        // is true; otherwise taps are ignored.
        Box(
            modifier = Modifier
                .focusProperties { FocusClearAction.unfocus(this) }
                .clickable(
                    enabled = canExpand,
                    onClickLabel = stringResource(R.string.open_options),
                    onClick = { storeFlag(expanded, true) }
                )
        ) {
            // Label-only models render just the text and an optional arrow, with no title line.
            if (model.isLabelOnly()) {
                LabelOnly(selectedLabel, textColor, singleOption, showArrow)
            } else {
                // The icon flow's current value is passed as OptionContent's title resource id, so
                // null leaves out the title line.
                OptionContent(readIconValue(icon), canExpand, selectedLabel, textColor, singleOption, showArrow)
            }
        }
        // Reading the flag here subscribes this composition, so any storeFlag call opens or closes
        // the menu on the next recomposition.
        val menuExpanded = readFlag(expanded)
        // Menu height is capped at 48dp × 8.9 = 427.2dp.
        DropdownMenu(
            expanded = menuExpanded,
            onDismissRequest = { storeFlag(expanded, false) },
            modifier = Modifier
                .background(MaterialTheme.appColors.surface)
                .width(maxWidth)
                .sizeIn(maxHeight = rowHeight * 8.9f)
        ) {
            // Rows follow the label list's order. Each row's position is the index that
            // SelectAction hands to model.select and that is compared with the selected index.
            list.forEachIndexed { index, label ->
                OptionRow(
                    label = label,
                    selected = index == readIndexValue(selectedIndex),
                    color = textColor,
                    onClick = SelectAction(model, index, expanded)
                )
            }
        }
    }
}

/**
 * Draws one menu entry. The selected row uses the theme's secondary colour, bold weight and a
 * trailing check. Other rows use the given colour with light weight. The whole row, at least 48dp
 * tall, is the click target.
 */
@Composable
fun OptionRow(label: String, selected: Boolean, color: Color, onClick: () -> Unit = NoOpAction) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .sizeIn(minHeight = rowHeight)
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text is capped at 80% of the row width, leaving room for the 24dp check.
        Text(
            text = label,
            modifier = Modifier
                .padding(start = 13.dp)
                .fillMaxWidth(0.8f),
            color = if (selected) {
                MaterialTheme.colors.secondary
            } else {
                color
            },
            fontWeight = if (selected) {
                FontWeight.Bold
            } else {
                FontWeight.Light
            }
        )
        if (selected) {
            Icon(
                imageVector = Icons.Filled.Check,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.colors.secondary
            )
        }
    }
}

/**
 * Anchor layout for models that are not label-only: an optional title above the selected label on
 * the left, and a drop-down arrow on the right. The highlighted value passed in is canExpand,
 * forwarded to OptionTitle.
 */
@Composable
private fun OptionContent(
    title: Int?,
    highlighted: Boolean,
    text: String,
    color: Color,
    single: Boolean,
    showArrow: Boolean
) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(start = 16.dp, top = 4.dp, bottom = 8.dp)) {
            if (title != null) {
                OptionTitle(text = stringResource(title), highlighted = highlighted)
            }
            // The label row is limited to 90% of the column width, with the text aligned to the
            // bottom.
            Row(
                modifier = Modifier.fillMaxWidth(0.9f),
                verticalAlignment = Alignment.Bottom
            ) {
                Text(text = text, color = color)
            }
        }
        // The arrow is hidden for a single-option model or when the caller turns it off. A
        // disabled sheet with several options still shows it, tinted with the disabled colour.
        if (single.not() && showArrow) {
            Column(modifier = Modifier.align(Alignment.CenterVertically)) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_drop_down),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = color
                )
            }
        }
    }
}

/**
 * Compact anchor with the label and arrow in one centred row. Unlike OptionContent, the arrow
 * keeps the onSurface tint even when the text uses the disabled colour.
 */
@Composable
private fun LabelOnly(text: String, color: Color, single: Boolean, showArrow: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, color = color)
        if (single.not() && showArrow) {
            Icon(
                painter = painterResource(R.drawable.ic_arrow_drop_down),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = MaterialTheme.appColors.onSurface
            )
        }
    }
}

private fun readIconValue(state: State<Int?>): Int? {
    return state.value
}

private fun readIndexValue(state: State<Int>): Int {
    return state.value
}

private fun readFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

/**
 * Called from click and dismiss lambdas, outside composition. The write triggers recomposition of
 * any reader, such as the menu's expanded read.
 */
private fun storeFlag(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}
