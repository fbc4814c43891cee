/*
 * Describes the content of an alert dialog (title, message, share text and a list of buttons),
 * filled from JSON by Gson through the serialized names and passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order,
 * because a Parcel is read back positionally.
 */
package com.SelraTia.deals.data.model.alertdialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AlertDialogData implements Parcelable{
    @SerializedName("title")
    private String title;
    @SerializedName("message")
    private AlertDialogMessage message;
    @SerializedName("share_message")
    private String shareMessage;
    @SerializedName("buttons")
    private ArrayList<AlertDialogButtons> buttons;

    public AlertDialogData() {

    }

    /**
     * Reads title, message, shareMessage, then buttons, matching the write order in writeToParcel;
     * reordering either side shifts every later field.
     */
    protected AlertDialogData(Parcel in) {
        title = in.readString();
        message = in.readParcelable(AlertDialogMessage.class.getClassLoader());
        shareMessage = in.readString();
        // readArrayList mirrors writeList, so a null buttons list comes back as null rather than
        // empty; AlertDialogButtons' class loader is needed to rebuild its elements.
        buttons = in.readArrayList(AlertDialogButtons.class.getClassLoader());
    }


    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public AlertDialogMessage getMessage() {
        return message;
    }

    public void setMessage(AlertDialogMessage message) {
        this.message = message;
    }

    public ArrayList<AlertDialogButtons> getButtons() {
        return buttons;
    }

    public void setButtons(ArrayList<AlertDialogButtons> buttons) {
        this.buttons = buttons;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public void setShareMessage(String shareMessage) {
        this.shareMessage = shareMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        // The flag value 0 requests no special write behaviour for the nested message.
        dest.writeParcelable(message, 0);
        dest.writeString(shareMessage);
        dest.writeList(buttons);
    }

    /**
     * Android uses this creator to rebuild instances and arrays on the receiving side.
     */
    public static final Creator<AlertDialogData> CREATOR = new Creator<AlertDialogData>() {
        @Override
        public AlertDialogData createFromParcel(Parcel in) {
            return new AlertDialogData(in);
        }

        @Override
        public AlertDialogData[] newArray(int size) {
            return new AlertDialogData[size];
        }
    };
}
