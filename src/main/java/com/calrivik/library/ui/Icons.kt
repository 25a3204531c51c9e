/*
 * Wraps a fixed set of Material icons as composables that each take a modifier and a tint. Each
 * one passes them, with its own vector, to one private helper that draws a material3 Icon. The
 * JvmName and JvmMultifileClass annotations merge these functions into the Components facade class
 * that the package's other files also name, so Java code reaches them as Components members.
 * IconNavigation puts IconBack inside this package's IconButton to make a clickable back arrow.
 */
@file:JvmName("Components")
@file:JvmMultifileClass

package com.calrivik.library.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.ArrowForward
import androidx.compose.material.icons.automirrored.filled.DirectionsWalk
import androidx.compose.material.icons.filled.AccessibilityNew
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Backup
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Restore
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

// The app's icon set; each icon is decorative, so it has no content description.
@Composable
private fun AppIcon(image: ImageVector, modifier: Modifier, tint: Color) {
    // A null contentDescription gives the icon no accessibility label, so any meaning has to come
    // from the surrounding control or text.
    Icon(image, contentDescription = null, modifier = modifier, tint = tint)
}

/**
 * The default tint reads LocalContentColor at composition. An icon placed inside a button, top bar
 * or list item therefore takes that container's content colour unless a tint is passed.
 */
@JvmName("IconAdd")
@Composable
fun IconAdd(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = AppIcon(Icons.Default.Add, modifier, tint)

@JvmName("IconDelete")
@Composable
fun IconDelete(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = AppIcon(Icons.Default.Delete, modifier, tint)

@JvmName("IconClose")
@Composable
fun IconClose(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = AppIcon(Icons.Default.Close, modifier, tint)

/**
 * AutoMirrored vectors flip horizontally under a right-to-left layout, so this arrow points the
 * other way there. The same holds for IconDirectionsWalk and IconBack, but not for the
 * Icons.Default vectors.
 */
@JvmName("IconArrowForward")
@Composable
fun IconArrowForward(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = AppIcon(Icons.AutoMirrored.Filled.ArrowForward, modifier, tint)

@JvmName("IconFavorite")
@Composable
fun IconFavorite(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = AppIcon(Icons.Default.Favorite, modifier, tint)

/**
 * The vector drawn here is AccessibilityNew.
 */
@JvmName("IconBodySystem")
@Composable
fun IconBodySystem(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = AppIcon(Icons.Default.AccessibilityNew, modifier, tint)

@JvmName("IconFire")
@Composable
fun IconFire(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = AppIcon(Icons.Default.LocalFireDepartment, modifier, tint)

@JvmName("IconDirectionsWalk")
@Composable
fun IconDirectionsWalk(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = AppIcon(Icons.AutoMirrored.Filled.DirectionsWalk, modifier, tint)

@JvmName("IconRestore")
@Composable
fun IconRestore(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = AppIcon(Icons.Default.Restore, modifier, tint)

@JvmName("IconSearch")
@Composable
fun IconSearch(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = AppIcon(Icons.Default.Search, modifier, tint)

@JvmName("IconBack")
@Composable
fun IconBack(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = AppIcon(Icons.AutoMirrored.Filled.ArrowBack, modifier, tint)

@JvmName("IconBackup")
@Composable
fun IconBackup(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = AppIcon(Icons.Default.Backup, modifier, tint)

@JvmName("IconCheck")
@Composable
fun IconCheck(modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) = AppIcon(Icons.Default.Check, modifier, tint)

// Every caller passes its own modifier and tint.
@JvmName("IconLocationOn")
@Composable
fun IconLocationOn(modifier: Modifier, tint: Color) = AppIcon(Icons.Default.LocationOn, modifier, tint)

/**
 * As with IconLocationOn, neither parameter has a default, so each call has to supply both a
 * modifier and a tint.
 */
@JvmName("IconBedtime")
@Composable
fun IconBedtime(modifier: Modifier, tint: Color) = AppIcon(Icons.Default.Bedtime, modifier, tint)

// The back arrow of a top bar.
@Composable
fun IconNavigation(onClick: () -> Unit) {
    // IconBack runs with its defaults, so its tint is the content colour IconButton provides, and
    // the click target and ripple come from IconButton rather than the icon.
    IconButton(onClick = onClick) { IconBack() }
}
