/*
 * Body text of a server alert, read by Gson from the "text" key and sent between components as a
 * Parcelable holding that one string. writeToParcel and the parcel constructor carry exactly that
 * string, and CREATOR is the static field Android looks up to rebuild it.
 */
package com.SelraTia.deals.data.model.alertdialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Body text of a server alert.
 */
public class AlertDialogMessage implements Parcelable {

    @SerializedName("text")
    private String text;

    public AlertDialogMessage() {
    }

    /**
     * Protected so a subclass can read this string first and then its own fields.
     */
    protected AlertDialogMessage(Parcel in) {
        text = in.readString();
    }

    public String getText() {
        return text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
    }

    public static final Creator<AlertDialogMessage> CREATOR = new Creator<AlertDialogMessage>() {
        @Override
        public AlertDialogMessage createFromParcel(Parcel in) {
            return new AlertDialogMessage(in);
        }

        @Override
        public AlertDialogMessage[] newArray(int size) {
            return new AlertDialogMessage[size];
        }
    };
}
