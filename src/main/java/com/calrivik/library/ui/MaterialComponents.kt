/*
 * Wraps material3 composables one to one under the same names, with each material3 function
 * imported under an M3 alias. The alias lets a wrapper carry the material3 name while still
 * calling the material3 function. The file joins the Components facade through JvmName and
 * JvmMultifileClass. The file-wide opt-in lets the experimental and expressive material3 APIs used
 * here compile without an annotation at each call. Each wrapper exposes only some of its material3
 * parameters. Where a skipped parameter sits before one that is passed, the later arguments are
 * given by name so that positions still line up.
 */
@file:JvmName("Components")
@file:JvmMultifileClass
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)

package com.calrivik.library.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.FloatingActionButtonMenuScope
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.ListItemColors
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.ToggleFloatingActionButtonDefaults
import androidx.compose.material3.ToggleFloatingActionButtonScope
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.window.DialogProperties
import androidx.compose.material3.AlertDialog as M3AlertDialog
import androidx.compose.material3.Button as M3Button
import androidx.compose.material3.Card as M3Card
import androidx.compose.material3.CircularProgressIndicator as M3CircularProgressIndicator
import androidx.compose.material3.DropdownMenuItem as M3DropdownMenuItem
import androidx.compose.material3.FloatingActionButtonMenuItem as M3FloatingActionButtonMenuItem
import androidx.compose.material3.HorizontalDivider as M3HorizontalDivider
import androidx.compose.material3.IconButton as M3IconButton
import androidx.compose.material3.LargeFlexibleTopAppBar as M3LargeFlexibleTopAppBar
import androidx.compose.material3.LinearProgressIndicator as M3LinearProgressIndicator
import androidx.compose.material3.ListItem as M3ListItem
import androidx.compose.material3.MediumFlexibleTopAppBar as M3MediumFlexibleTopAppBar
import androidx.compose.material3.OutlinedTextField as M3OutlinedTextField
import androidx.compose.material3.Surface as M3Surface
import androidx.compose.material3.Tab as M3Tab
import androidx.compose.material3.Text as M3Text
import androidx.compose.material3.TextButton as M3TextButton
import androidx.compose.material3.ToggleFloatingActionButton as M3ToggleFloatingActionButton
import androidx.compose.material3.TopAppBar as M3TopAppBar

// The app's Material components: each passes its arguments on to material3, with material3's
// defaults.

@JvmName("Text")
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current
) {
    // Material3 Text has fontStyle and fontFamily among its parameters, which this wrapper leaves
    // at their defaults, so everything after color is named. A specified color, fontSize or other
    // field overrides the matching field of style, while Unspecified or null keeps style's value.
    M3Text(
        text, modifier, color, fontSize = fontSize, fontWeight = fontWeight, letterSpacing = letterSpacing,
        textAlign = textAlign, lineHeight = lineHeight, overflow = overflow, softWrap = softWrap,
        maxLines = maxLines, minLines = minLines, style = style
    )
}

/**
 * The default colours and elevation come from composable ButtonDefaults calls, so they follow the
 * MaterialTheme at the call site.
 */
@Composable
fun Button(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.shape,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    elevation: ButtonElevation? = ButtonDefaults.buttonElevation(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Material3 takes a border between elevation and contentPadding. That border and the
    // interaction source stay at material3's defaults, which is why contentPadding and content are
    // named.
    M3Button(onClick, modifier, enabled, shape, colors, elevation, contentPadding = contentPadding, content = content)
}

@Composable
fun TextButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    shape: Shape = ButtonDefaults.textShape,
    colors: ButtonColors = ButtonDefaults.textButtonColors(),
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    content: @Composable RowScope.() -> Unit
) {
    // Elevation and border are skipped, so contentPadding and content are named. The defaults are
    // the text-button shape, colours and padding rather than the filled-button ones.
    M3TextButton(onClick, modifier, enabled, shape, colors, contentPadding = contentPadding, content = content)
}

@Composable
fun IconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.iconButtonColors(),
    content: @Composable () -> Unit
) {
    // An interaction source sits before content in material3, so content is named.
    M3IconButton(onClick, modifier, enabled, colors, content = content)
}

@Composable
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = CardDefaults.shape,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    content: @Composable ColumnScope.() -> Unit
) {
    // The border is left at material3's default.
    M3Card(modifier, shape, colors, elevation, content = content)
}

// content is the headline.
@Composable
fun ListItem(
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    overlineContent: (@Composable () -> Unit)? = null,
    supportingContent: (@Composable () -> Unit)? = null,
    colors: ListItemColors = ListItemDefaults.colors(),
    contentPadding: PaddingValues = ListItemDefaults.ContentPadding,
    content: @Composable () -> Unit
) {
    // A null slot leaves that part of the row out, so only the headline is always drawn.
    M3ListItem(
        modifier = modifier, leadingContent = leadingContent, trailingContent = trailingContent,
        overlineContent = overlineContent, supportingContent = supportingContent, colors = colors,
        contentPadding = contentPadding, content = content
    )
}

@Composable
fun HorizontalDivider(
    modifier: Modifier = Modifier,
    thickness: Dp = DividerDefaults.Thickness,
    color: Color = DividerDefaults.color
) {
    // The colour default reads the theme at composition, so the divider follows the current colour
    // scheme.
    M3HorizontalDivider(modifier, thickness, color)
}

/**
 * The maxLines default is evaluated after singleLine. For example, singleLine = true alone gives
 * 1, and false gives Int.MAX_VALUE.
 */
@Composable
fun OutlinedTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: @Composable (() -> Unit)? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    supportingText: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false,
    maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
    minLines: Int = 1,
    interactionSource: MutableInteractionSource? = null,
    shape: Shape = OutlinedTextFieldDefaults.shape,
    colors: TextFieldColors = OutlinedTextFieldDefaults.colors()
) {
    // Every argument goes by position, so this call depends on this exact material3 order. Adding,
    // removing or reordering a parameter here has to keep the list aligned with material3.
    M3OutlinedTextField(
        value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
        trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions,
        keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors
    )
}

@Composable
fun DropdownMenuItem(
    text: @Composable () -> Unit,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = MenuDefaults.DropdownMenuItemContentPadding
) {
    // In material3, leadingIcon and trailingIcon come between modifier and enabled. They are left
    // absent, so enabled and contentPadding are named.
    M3DropdownMenuItem(text, onClick, modifier, enabled = enabled, contentPadding = contentPadding)
}

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: @Composable (() -> Unit)? = null,
    title: @Composable (() -> Unit)? = null,
    text: @Composable (() -> Unit)? = null,
    shape: Shape = AlertDialogDefaults.shape,
    properties: DialogProperties = DialogProperties()
) {
    // The icon slot before title is skipped, so the later arguments are named. With the default
    // DialogProperties, a back press or a tap outside calls onDismissRequest, and the dialog stays
    // shown until the caller stops composing it.
    M3AlertDialog(
        onDismissRequest, confirmButton, modifier, dismissButton, title = title, text = text, shape = shape,
        properties = properties
    )
}

@JvmName("CircularProgressIndicator")
@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor
) {
    // This is the overload without a progress value, so it draws the indeterminate spinner.
    M3CircularProgressIndicator(modifier, color, strokeWidth, trackColor)
}

// Indeterminate.
@JvmName("LinearProgressIndicator")
@Composable
fun LinearProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor
) {
    // Both LinearProgressIndicator overloads share one JVM name and differ on the JVM by their
    // first parameter: a Modifier here, a progress function in the other.
    M3LinearProgressIndicator(modifier, color, trackColor)
}

@JvmName("LinearProgressIndicator")
@Composable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.linearColor,
    trackColor: Color = ProgressIndicatorDefaults.linearTrackColor,
    strokeCap: StrokeCap = ProgressIndicatorDefaults.LinearStrokeCap
) {
    // Progress is passed as a lambda that material3 reads when drawing, so a changing value
    // redraws the bar without recomposing the caller.
    M3LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap)
}

@JvmName("TopAppBar")
@Composable
fun TopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable RowScope.() -> Unit = {},
    expandedHeight: Dp = TopAppBarDefaults.TopAppBarExpandedHeight,
    colors: TopAppBarColors = TopAppBarDefaults.topAppBarColors(),
    scrollBehavior: TopAppBarScrollBehavior? = null
) {
    // A windowInsets parameter comes before colors in material3, so colors and scrollBehavior are
    // named. A scrollBehavior only reacts to scrolling if an ancestor also applies its
    // nestedScrollConnection, as LazyListScaffold does.
    M3TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, colors = colors, scrollBehavior = scrollBehavior)
}

/**
 * No parameter has a default, so each call must pass every argument, including a null subtitle
 * when there is none.
 */
@Composable
fun LargeFlexibleTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier,
    subtitle: (@Composable () -> Unit)?,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    titleHorizontalAlignment: Alignment.Horizontal,
    colors: TopAppBarColors,
    scrollBehavior: TopAppBarScrollBehavior?
) {
    // Material3 has parameters between titleHorizontalAlignment and colors that are left at their
    // defaults, so colors and scrollBehavior are named.
    M3LargeFlexibleTopAppBar(
        title, modifier, subtitle, navigationIcon, actions, titleHorizontalAlignment, colors = colors,
        scrollBehavior = scrollBehavior
    )
}

@Composable
fun MediumFlexibleTopAppBar(
    title: @Composable () -> Unit,
    modifier: Modifier,
    subtitle: (@Composable () -> Unit)?,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit,
    titleHorizontalAlignment: Alignment.Horizontal,
    colors: TopAppBarColors,
    scrollBehavior: TopAppBarScrollBehavior?
) {
    // The call mirrors the large variant argument for argument, and neither has defaults.
    M3MediumFlexibleTopAppBar(
        title, modifier, subtitle, navigationIcon, actions, titleHorizontalAlignment, colors = colors,
        scrollBehavior = scrollBehavior
    )
}

@JvmName("Tab")
@Composable
fun Tab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    text: @Composable (() -> Unit)? = null,
    selectedContentColor: Color = LocalContentColor.current
) {
    // The icon slot is skipped. Material3 defaults the unselected content colour to this same
    // selectedContentColor.
    M3Tab(selected, onClick, modifier, enabled, text, selectedContentColor = selectedContentColor)
}

/**
 * The default shape is a plain rectangle.
 */
@JvmName("Surface")
@Composable
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colorScheme.surface,
    contentColor: Color = contentColorFor(color),
    content: @Composable () -> Unit
) {
    // contentColorFor looks up the on-colour that matches color in the theme's scheme. For a
    // colour outside the scheme, it falls back to the current LocalContentColor. Elevations and
    // border keep material3's defaults.
    M3Surface(modifier, shape, color, contentColor, content = content)
}

@Composable
fun ToggleFloatingActionButton(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    containerColor: (Float) -> Color = ToggleFloatingActionButtonDefaults.containerColor(),
    content: @Composable ToggleFloatingActionButtonScope.() -> Unit
) {
    // containerColor maps the toggle's progress between unchecked and checked to a colour.
    M3ToggleFloatingActionButton(checked, onCheckedChange, modifier, containerColor, content = content)
}

@Composable
fun FloatingActionButtonMenuScope.FloatingActionButtonMenuItem(
    onClick: () -> Unit,
    text: @Composable () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier
) {
    // This is an extension on FloatingActionButtonMenuScope, so it can only be called inside a
    // floating action button menu's content.
    M3FloatingActionButtonMenuItem(onClick, text, icon, modifier)
}
