/*
 * Broadcasts user-facing messages app-wide: show emits without suspending, and every current
 * collector of messages receives it.
 */
package com.calrivik.library.util

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

object AppMessages {
    /**
     * With no replay, messages sent while nobody collects are lost; once 16 are pending, each new
     * one drops the oldest.
     */
    private val _messages = MutableSharedFlow<Message>(
        extraBufferCapacity = 16,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val messages = _messages.asSharedFlow()

    // Public API
    fun show(text: String, duration: Duration = Duration.Short) {
        _messages.tryEmit(Message(text, duration))
    }

    data class Message(val text: String, val duration: Duration)

    enum class Duration { Short, Long, Indefinite }
}
