package app

import app.factories.TrendConstants

/** The history pages of a trend: page n ends n pages after the trend's offset. */
object PageConstants {
    /** Samples in one page; the same pages the live manager loads. */
    const val SAMPLES_PER_PAGE = TrendConstants.POINTS_PER_PAGE
}
