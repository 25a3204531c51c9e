package com.calrivik.health

import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone

/**
 * Makes the default zone one where it is now between 13:00 and 14:00, so that the records a test
 * places at fixed hours of today lie in the past whatever the hour of the run. Robolectric puts
 * the default zone back after each test, so a test calls this in its set-up.
 */
fun useAfternoonZone() {
    TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(13 - ZonedDateTime.now(ZoneOffset.UTC).hour)))
}
