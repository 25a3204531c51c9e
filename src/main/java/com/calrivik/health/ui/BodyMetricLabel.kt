package com.calrivik.health.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calrivik.health.R
import com.calrivik.library.ui.IconBodySystem

/**
 * Composable content for one metric config; part chooses which text or icon is drawn.
 */
class BodyMetricLabel(
    val config: HealthMetricConfig,
    val part: Byte
) {
    @Composable
    operator fun invoke() {
        when (part.toInt()) {
            0 -> {
                Text(
                    text = stringResource(config.titleRes)
                )
            }
            // The title is formatted into the log string, for example a "Log %s" style prompt.
            1 -> {
                Text(
                    text = stringResource(
                        R.string.log_body_metric,
                        stringResource(config.titleRes)
                    )
                )
            }
            2 -> {
                Text(
                    text = stringResource(config.titleRes)
                )
            }
            3 -> {
                Text(
                    text = config.unit
                )
            }
            else -> {
                // Any part above 3 draws the body icon tinted by record type.
                IconBodySystem(
                    tint = colorFor(config.recordType)
                )
            }
        }
    }
}
