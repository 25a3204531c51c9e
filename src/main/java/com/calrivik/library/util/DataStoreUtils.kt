package com.calrivik.library.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import java.io.File

class DataStoreUtils(context: Context)
{
    val dataStore: DataStore<Preferences>
    /**
     * This starts as empty preferences until the first disk read arrives, so an early empty value
     * does not mean nothing is stored.
     */
    val state: StateFlow<Preferences>

    init {
        // 1. IO Scope for loading
        val ioScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // DataStore allows one active instance per file in a process, so this class should be
        // built once per file.
        dataStore = PreferenceDataStoreFactory.create(
            scope = ioScope,
            produceFile = { File(context.filesDir, "datastore.preferences_pb") }
        )

        // 2. Scope for the state consumer
        val stateScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

        // 3. The StateFlow that will cache the data
        state = dataStore.data
            .stateIn(
                scope = stateScope,
                // Determine when the data collection starts and stops.
                // Eagerly means it starts immediately and stays on.
                started = SharingStarted.Eagerly,
                // Provide an initial empty state
                initialValue = emptyPreferences()
            )
    }
    suspend fun setString(key: String, value: String) {
        // updateData is an atomic read-modify-write. Concurrent setString calls are serialized,
        // and neither one loses the other's key.
        dataStore.updateData { prefs ->
            val prefsKey = stringPreferencesKey(key)
            prefs.toMutablePreferences().apply{
                // Writing an existing key replaces its value.
                this[prefsKey] = value
            }
        }
    }
    companion object {
        @Volatile private var instance: DataStoreUtils? = null
    }
}
