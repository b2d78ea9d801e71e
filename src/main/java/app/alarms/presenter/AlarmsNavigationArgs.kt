package app.alarms.presenter

import android.os.Parcel
import android.os.Parcelable

/**
 * What an alarms screen shows: the equipment or asset whose alarms and events are listed, the
 * title above them and the view (alarm summary or history) to open first. Travels as the
 * "AlarmsNavigationArgs" intent extra.
 */
data class AlarmsNavigationArgs(
    val pointName: String?,
    val title: String?,
    val viewName: String?
) : Parcelable {

    // The other names that callers use for these fields
    val description get() = pointName
    val name get() = viewName

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pointName)
        parcel.writeString(title)
        parcel.writeString(viewName)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AlarmsNavigationArgs> {
            override fun createFromParcel(parcel: Parcel) =
                AlarmsNavigationArgs(parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<AlarmsNavigationArgs>(size)
        }
    }
}
