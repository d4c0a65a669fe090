/*
 * Error reply parsed from a three-element JSON array. Index 1 holds the request id, the error kind
 * and the HTTP status. Index 2 optionally holds field errors, either directly or under "message".
 * The kind is mapped to an ErrorType when ErrorType.contains accepts it; otherwise UNKNOWN
 * remains.
 */
package evo.besida.model;

import android.os.Parcel;
import android.os.Parcelable;

import evo.besida.util.ErrorType;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ErrorModel implements Parcelable {

    public static final Creator<ErrorModel> CREATOR = new Creator<ErrorModel>() {
        @Override
        public ErrorModel createFromParcel(Parcel in) {
            return new ErrorModel(in);
        }

        @Override
        public ErrorModel[] newArray(int size) {
            return new ErrorModel[size];
        }
    };
    private int mRequestId;
    private String mErrorKind;
    private int mStatusCode;
    /**
     * Stays -1 unless restored from a Parcel; neither JSON parsing nor any setter changes it.
     */
    private int mInternalCode = -1;
    private Map<String, String> mErrorsMap = new HashMap<>();
    private ErrorType mErrorType = ErrorType.UNKNOWN;

    public ErrorModel() {
    }

    protected ErrorModel(Parcel in) {
        mRequestId = in.readInt();
        mErrorKind = in.readString();
        mStatusCode = in.readInt();
        mInternalCode = in.readInt();
        int size = in.readInt();
        mErrorsMap = new HashMap<>(size);
        // Rebuilds the map from the count written first, reading a key and then a value for each
        // entry.
        for(int i = 0; i < size; i++) {
            mErrorsMap.put(in.readString(), in.readString());
        }
        int tmpMErrorType = in.readInt();
        mErrorType = tmpMErrorType == -1 ? null : ErrorType.values()[tmpMErrorType];
    }

    /**
     * [null, {"kind":"error", "request_id":0, "error_kind":"input_invalid", "http_error":400},
     * {"errors":{"ping_interval":"can't be blank"}}]
     * Pojo for deserializing error
     */
    public ErrorModel(JSONArray jsonArray) {
        // Index 1 must be a JSON object; otherwise optJSONObject returns null and these calls
        // throw NullPointerException. Missing keys give 0 or an empty string.
        mRequestId = jsonArray.optJSONObject(1).optInt("request_id");
        mErrorKind = jsonArray.optJSONObject(1).optString("error_kind");
        mStatusCode = jsonArray.optJSONObject(1).optInt("http_error");

        // In the documented example, index 2 is {"errors":{"ping_interval":"can't be blank"}},
        // which gives a map from ping_interval to "can't be blank".
        JSONObject container = jsonArray.optJSONObject(2);
        // If "message" is present but is not an object, container becomes null and no errors are
        // collected.
        if (container != null && container.has("message")) {
            container = container.optJSONObject("message");
        }
        if (container != null && container.has("errors")) {
            JSONObject jsonObject = container.optJSONObject("errors");
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                mErrorsMap.put(key, jsonObject.optString(key));
            }
        }

        // The kind is upper-cased before valueOf, so input_invalid is looked up as INPUT_INVALID.
        if (ErrorType.contains(mErrorKind)) {
            mErrorType = ErrorType.valueOf(mErrorKind.toUpperCase());
        }
    }

    public int getRequestId() {
        return mRequestId;
    }

    public void setRequestId(int requestId) {
        this.mRequestId = requestId;
    }

    public String getErrorKind() {
        return mErrorKind;
    }

    public void setErrorKind(String errorKind) {
        this.mErrorKind = errorKind;
    }

    public int getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(int statusCode) {
        this.mStatusCode = statusCode;
    }

    public ErrorType getErrorType() {
        return mErrorType;
    }

    public void setErrorType(ErrorType errorType) {
        this.mErrorType = errorType;
    }

    public int getInternalCode() {
        return mInternalCode;
    }

    public Map<String, String> getErrorsMap() {
        return mErrorsMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRequestId);
        dest.writeString(mErrorKind);
        dest.writeInt(mStatusCode);
        dest.writeInt(mInternalCode);
        // The size goes first, then the key/value pairs, so the reader knows how many pairs
        // follow; HashMap iteration order does not matter because the entries are re-inserted by
        // key.
        dest.writeInt(mErrorsMap.size());
        for (Map.Entry<String, String> entry : mErrorsMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
        dest.writeInt(mErrorType == null ? -1 : mErrorType.ordinal());
    }
}
