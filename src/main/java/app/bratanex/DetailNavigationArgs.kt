package app.bratanex

import android.os.Parcel
import android.os.Parcelable
import app.factories.AppConstants

/**
 * Where a navigation goes: a point, optionally one of its views or one of its parameters, the
 * navigation context of the display row it came from (JSON) and the parameter's metadata (JSON).
 * Travels as the "DetailNavigationArgs" intent extra; a display's tryNavigateInternal gives one too.
 */
data class DetailNavigationArgs(
    val point: String?,
    val view: String?,
    val param: String?,
    val navigationContext: String?,
    val metaData: String?
) : Parcelable {

    // The other names that callers use for these fields
    val equipmentPoint get() = point
    val pointName get() = point
    val name get() = point
    val title get() = point
    val viewName get() = view
    val message get() = view
    val filterJson get() = navigationContext

    /** A link to a point attaches (opens its detail); one that names a parameter opens its trend. */
    val key: String? get() = if (param.isNullOrEmpty()) AppConstants.attachKey else null

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(point)
        parcel.writeString(view)
        parcel.writeString(param)
        parcel.writeString(navigationContext)
        parcel.writeString(metaData)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DetailNavigationArgs> {
            override fun createFromParcel(parcel: Parcel) = DetailNavigationArgs(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())

            override fun newArray(size: Int) = arrayOfNulls<DetailNavigationArgs>(size)
        }
    }
}

/** What a display's tryNavigateInternal asks for, handed to the section view as it is. */
typealias InternalNavigateEvent = DetailNavigationArgs
