/*
 * Range filter with integer bounds, preset slider ranges, and the chosen minimum and maximum kept
 * as strings. The parcel holds the Filter fields, then min, max, the range list and the two
 * selections, in that order. setSelectedPrice links a chosen price to the matching preset by
 * marking it checked.
 */
package com.SelraTia.deals.data.model.filter.type;

import android.os.Parcel;
import android.os.Parcelable;

import com.SelraTia.deals.data.model.categories.widget.data.Price;
import com.SelraTia.deals.data.model.filter.Filter;
import com.SelraTia.deals.data.model.filter.content.SliderContent;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SliderFilter extends Filter implements Parcelable {
    @SerializedName("min")
    private Integer min;
    @SerializedName("max")
    private Integer max;
    @SerializedName("contents")
    private ArrayList<SliderContent> contents;
    private String selectedMin;
    private String selectedMax;

    protected SliderFilter(Parcel in) {
        super(in);
        // readInt never yields null, so a restored filter always has both bounds even if the
        // source had none.
        min = in.readInt();
        max = in.readInt();
        contents = in.readArrayList(SliderContent.class.getClassLoader());
        selectedMin = in.readString();
        selectedMax = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // writeInt takes a primitive, so a missing min becomes 0 and is stored back into the
        // field, and a missing max is written as min. Example: min null and max null write 0 and
        // 0; min 100 and max null write 100 and 100 while leaving max null here.
        if (min == null) min = 0;
        dest.writeInt(min);
        dest.writeInt(max == null ? min : max);
        dest.writeList(contents);
        dest.writeString(selectedMin);
        dest.writeString(selectedMax);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SliderFilter> CREATOR = new Creator<SliderFilter>() {
        @Override
        public SliderFilter createFromParcel(Parcel in) {
            return new SliderFilter(in);
        }

        @Override
        public SliderFilter[] newArray(int size) {
            return new SliderFilter[size];
        }
    };

    public Integer getMin() {
        return min;
    }

    public void setMin(Integer min) {
        this.min = min;
    }

    public Integer getMax() {
        return max;
    }

    public void setMax(Integer max) {
        this.max = max;
    }

    public String getSelectedMin() {
        return selectedMin;
    }

    public void setSelectedMin(String selectedMin) {
        this.selectedMin = selectedMin;
    }

    public String getSelectedMax() {
        return selectedMax;
    }

    public void setSelectedMax(String selectedMax) {
        this.selectedMax = selectedMax;
    }

    /**
     * Only the first preset whose from and to strings both equal the chosen bounds is checked;
     * other presets keep their state.
     */
    public void setSelectedPrice(Price price) {
        selectedMin = price.getMin();
        selectedMax = price.getMax();

        for (SliderContent sliderContent : contents) {
            if (sliderContent.getPriceFrom().equals(selectedMin) && sliderContent.getPriceTo().equals(selectedMax)) {
                sliderContent.setChecked(true);
                break;
            }
        }
    }

    public ArrayList<SliderContent> getContents() {
        return contents;
    }

    public void setContents(ArrayList<SliderContent> contents) {
        this.contents = contents;
    }
}
