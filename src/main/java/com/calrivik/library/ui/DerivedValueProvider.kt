package com.calrivik.library.ui

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.pager.PagerState

// The easing that fades a top bar's title in.
private val TopTitleAlphaEasing = CubicBezierEasing(.8f, 0f, .8f, .15f)

/**
 * source is called, wrapped or transformed depending on caseId; the return type differs per
 * case.
 */
class DerivedValueProvider(source: Function0<*>, caseId: Byte) : Function0<Any?> {
    // Selects which of the merged lambda bodies runs.
    @JvmField val caseId: Byte = caseId
    @JvmField val source: Function0<*> = source

    override fun invoke(): Any? {
        when (caseId.toInt()) {
            0 -> {
                source.invoke()
                return Unit
            }
            // The pager starts on page 999 with offset 0 and gets source as its page-count
            // provider.
            1 -> return PagerState(999, 0.0f) { (source.invoke() as Number).toInt() }
            2 -> return TopTitleAlphaEasing.transform((source.invoke() as Number).toFloat())
            3 -> return 1.0f - (source.invoke() as Number).toFloat()
            // Returns a Boolean: true only below the midpoint, so NaN gives false.
            4 -> return (source.invoke() as Number).toFloat() < 0.5f
            5 -> {
                // Clamp to 0..1; NaN is passed through unchanged.
                val floatValue = (source.invoke() as Number).toFloat()
                var clamped = 0.0f
                // Negated comparisons let NaN fall through both bounds unchanged.
                if (!(floatValue < 0.0f)) {
                    clamped = floatValue
                }
                return if (!(clamped > 1.0f)) clamped else 1.0f
            }
            else -> {
                source.invoke()
                return Unit
            }
        }
    }
}
