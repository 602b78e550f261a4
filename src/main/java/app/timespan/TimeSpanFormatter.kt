package app.timespan

import android.text.format.DateUtils

object TimeSpanFormatter {

    /**
     * Time-ago text of an instant in epoch milliseconds, such as "5 minutes ago".
     */
    fun format(epochMillis: Long): CharSequence =
            DateUtils.getRelativeTimeSpanString(epochMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS)
}
