/*
 * A server alert button read by Gson and passed between components as a Parcelable. The parcel
 * constructor reads text then action, the same order writeToParcel writes them; changing one order
 * without the other would swap the two strings. Android finds CREATOR by name when it rebuilds the
 * object.
 */
package com.SelraTia.deals.data.model.alertdialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One button of a server alert: its label and the action it stands for.
 */
public class AlertDialogButtons implements Parcelable {

    @SerializedName("text")
    private String text;

    @SerializedName("action")
    private String action;

    /**
     * Leaves both fields null until they are filled from JSON.
     */
    public AlertDialogButtons() {
    }

    /**
     * Protected so a subclass can call it to read these two strings before its own fields.
     */
    protected AlertDialogButtons(Parcel in) {
        text = in.readString();
        action = in.readString();
    }

    public String getText() {
        return text;
    }

    public String getAction() {
        return action;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(action);
    }

    public static final Creator<AlertDialogButtons> CREATOR = new Creator<AlertDialogButtons>() {
        @Override
        public AlertDialogButtons createFromParcel(Parcel in) {
            return new AlertDialogButtons(in);
        }

        @Override
        public AlertDialogButtons[] newArray(int size) {
            return new AlertDialogButtons[size];
        }
    };
}
