package com.calrivik.health

import androidx.health.connect.client.permission.HealthPermission
import com.calrivik.health.util.HealthAPI

/**
 * The Health Connect permissions the app asks for: reading every record type it shows and writing
 * the types it logs. The manifest declares the same set.
 */
val PERMISSIONS: Set<String> =
    HealthAPI.recordClasses.values.map { HealthPermission.getReadPermission(it) }.toSet() +
        HealthAPI.loggedTypes.map { HealthPermission.getWritePermission(HealthAPI.recordClasses.getValue(it)) }
