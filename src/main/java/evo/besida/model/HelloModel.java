/*
 * Hello payload holding a user id and an anonymous flag, created from direct values or restored
 * from an Android Parcel. The Parcel constructor and writeToParcel must keep the same field order.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Model for deserialize and serializing variantType 'hello'
 */
public class HelloModel implements Parcelable {

    public static final Creator<HelloModel> CREATOR = new Creator<HelloModel>() {
        @Override
        public HelloModel createFromParcel(Parcel in) {
            return new HelloModel(in);
        }

        @Override
        public HelloModel[] newArray(int size) {
            return new HelloModel[size];
        }
    };
    private String mUserId;
    private boolean mAnonymous;

    public HelloModel(String mUserId, boolean mAnonymous) {
        this.mUserId = mUserId;
        this.mAnonymous = mAnonymous;
    }

    /**
     * Reads the id and then the flag byte, the order writeToParcel uses; any non-zero byte means
     * anonymous.
     */
    protected HelloModel(Parcel in) {
        mUserId = in.readString();
        mAnonymous = in.readByte() != 0;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public boolean isAnonymous() {
        return mAnonymous;
    }

    public void setAnonymous(boolean anonymous) {
        this.mAnonymous = anonymous;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(mUserId);
        // The boolean is written as one byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (mAnonymous ? 1 : 0));
    }
}
