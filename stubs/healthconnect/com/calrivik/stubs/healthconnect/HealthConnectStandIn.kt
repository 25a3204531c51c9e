/*
 * Stand-in for the Health Connect platform service (not the real service): under Robolectric the
 * app's unchanged HealthConnectClient.getOrCreate finds it as the "healthconnect" system service.
 * It keeps the records written to it in memory and answers reads and deletes from them, filtered
 * by record type and time. Health permissions are runtime permissions that the host grants or
 * refuses, here through grant and deny.
 */
package com.calrivik.stubs.healthconnect

import android.app.Activity
import android.app.Application
import android.content.AttributionSource
import android.content.Context
import android.content.pm.PackageManager
import android.health.connect.aidl.DeleteUsingFiltersRequestParcel
import android.health.connect.aidl.IEmptyResponseCallback
import android.health.connect.aidl.IHealthConnectService
import android.health.connect.aidl.IInsertRecordsResponseCallback
import android.health.connect.aidl.IReadRecordsResponseCallback
import android.health.connect.aidl.InsertRecordsResponseParcel
import android.health.connect.aidl.ReadRecordsRequestParcel
import android.health.connect.aidl.ReadRecordsResponseParcel
import android.health.connect.aidl.RecordsParcel
import android.health.connect.internal.datatypes.InstantRecordInternal
import android.health.connect.internal.datatypes.IntervalRecordInternal
import android.health.connect.internal.datatypes.RecordInternal
import android.health.connect.internal.datatypes.utils.RecordMapper
import android.os.Process
import java.util.UUID
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowServiceManager

class HealthConnectStandIn : IHealthConnectService.Default() {
    private val records = mutableListOf<RecordInternal<*>>()

    override fun insertRecords(source: AttributionSource, parcel: RecordsParcel, callback: IInsertRecordsResponseCallback) {
        val ids = synchronized(records) {
            parcel.records.map { record ->
                record.setUuid(UUID.randomUUID()).setPackageName(source.packageName)
                    .setLastModifiedTime(System.currentTimeMillis())
                records += record
                record.uuid.toString()
            }
        }
        callback.onResult(InsertRecordsResponseParcel(ids))
    }

    /**
     * The records of the type that start within the filter (its end excluded), oldest or newest
     * first, a page at a time; a page token is the offset of the next page, times 2, plus 1 when
     * newest first.
     */
    override fun readRecords(source: AttributionSource, request: ReadRecordsRequestParcel, callback: IReadRecordsResponseCallback) {
        val token = request.pageToken
        val newestFirst = if (token == -1L) !request.isAscending else token % 2 == 1L
        val offset = if (token == -1L) 0 else (token / 2).toInt()
        val matching = synchronized(records) {
            records.filter {
                it.recordType == request.recordType &&
                    (request.startTime == -1L || start(it) >= request.startTime) &&
                    (request.endTime == -1L || start(it) < request.endTime)
            }
        }.sortedBy(::start).let { if (newestFirst) it.reversed() else it }
        val page = matching.drop(offset).take(request.pageSize)
        val next = offset + page.size
        val nextToken = if (next < matching.size) next * 2L + (if (newestFirst) 1 else 0) else -1L
        callback.onResult(ReadRecordsResponseParcel(RecordsParcel(page), nextToken))
    }

    /** Deletes the caller's own records named by id or client id. */
    override fun deleteUsingFiltersForSelf(source: AttributionSource, request: DeleteUsingFiltersRequestParcel, callback: IEmptyResponseCallback) {
        val filters = request.recordIdFiltersParcel.recordIdFilters
        synchronized(records) {
            records.removeAll { record ->
                record.packageName == source.packageName && filters.any {
                    RecordMapper.getInstance().getRecordType(it.recordType) == record.recordType &&
                        (it.id == record.uuid.toString() || it.clientRecordId != null && it.clientRecordId == record.clientRecordId)
                }
            }
        }
        callback.onResult()
    }

    private fun start(record: RecordInternal<*>) =
        (record as? InstantRecordInternal<*>)?.timeInMillis ?: (record as IntervalRecordInternal<*>).startTimeInMillis

    companion object {
        /** Registers a new, empty stand-in as this Robolectric run's "healthconnect" service. */
        fun install(): HealthConnectStandIn = HealthConnectStandIn().also {
            ShadowServiceManager.addBinderService(Context.HEALTHCONNECT_SERVICE, IHealthConnectService::class.java, it)
        }

        /**
         * The user grants permissions, as in the system dialog: Robolectric keeps runtime
         * permissions both for checkSelfPermission and in the package's flags that Health Connect
         * reads, so both are set.
         */
        fun grant(app: Application, permissions: Collection<String>) {
            shadowOf(app).grantPermissions(*permissions.toTypedArray())
            permissions.forEach { app.packageManager.grantRuntimePermission(app.packageName, it, Process.myUserHandle()) }
        }

        /** The user refuses (or revokes) permissions. */
        fun deny(app: Application, permissions: Collection<String>) {
            shadowOf(app).denyPermissions(*permissions.toTypedArray())
            permissions.forEach { app.packageManager.revokeRuntimePermission(app.packageName, it, Process.myUserHandle()) }
        }

        /** Answers the activity's pending permission request the way the user chose. */
        fun answerRequest(activity: Activity, allow: Boolean) {
            val request = shadowOf(activity).lastRequestedPermission ?: return
            val permissions = request.requestedPermissions.toList()
            if (allow) grant(activity.application, permissions) else deny(activity.application, permissions)
            val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, IntArray(permissions.size) { result })
        }
    }
}
