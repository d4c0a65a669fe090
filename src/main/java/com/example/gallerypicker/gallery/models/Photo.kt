/*
 * Parcelable photo reference identified by its path. Only the path is parceled, so an unparceled
 * copy starts unselected at position 0. Setting position keeps observableSelected and
 * observableCount in step for data binding, where 0 means unselected with blank count text.
 */
package com.example.gallerypicker.gallery.models

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

class Photo(val path: String) : Parcelable {

    companion object {

        /**
         * A photo shown from the given path or uri string.
         */
        fun fromString(path: String): Photo = Photo(path)

        @JvmField
        val CREATOR: Parcelable.Creator<Photo> = object : Parcelable.Creator<Photo> {
            override fun createFromParcel(parcel: Parcel): Photo {
                // Throws if the parcel holds a null string.
                return Photo(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Photo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One flag for the whole class; the instance property and CameraPreview point at it too.
         */
        val observableBig = ObservableBoolean(false)
    }

    val observableBig = Photo.observableBig

    var position: Int = 0
        set(value) {
            field = value
            observableSelected.set(value != 0)
            observableCount.set(if (field == 0) "" else field.toString())
        }
    val observableSelected = ObservableBoolean(position != 0)
    val observableCount = ObservableField((if (position == 0) "" else position.toString()))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(path)
    }

}
