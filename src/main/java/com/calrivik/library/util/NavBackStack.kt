package com.calrivik.library.util

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * The app's back stack: the last entry of backend is the page on screen. backend is snapshot
 * state, so the navigation host recomposes when an entry is added or removed.
 */
class NavBackStack<T : Any>(vararg start: T) {
    val backend: SnapshotStateList<T> = mutableStateListOf(*start)

    fun add(route: T) {
        backend.add(route)
    }

    fun push(route: T) = add(route)

    fun navigate(route: T) = add(route)

    // Removes the top entry; an empty stack stays empty.
    fun pop() {
        if (backend.isNotEmpty()) backend.removeAt(backend.size - 1)
    }
}
