/*
 * Edits a price range for one SliderFilter through three linked inputs: a RangeSeekBar, min and
 * max text fields, and an optional radio group of preset prices. Each input writes the chosen
 * bounds into the filter's selected min and max as strings. After each change an Otto CountEvent
 * of 1 or 0 is posted on the bus, saying whether the range differs from the filter's full bounds.
 * setContent must be called once the injected views and bus are present, because clearFilters and
 * the listeners use the seek bar it creates.
 */
package com.SelraTia.deals.ui.view.filter.slider;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import butterknife.InjectView;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.filter.show.ShowAllProvider;
import com.SelraTia.deals.data.model.categories.widget.data.Price;
import com.SelraTia.deals.data.model.event.CountEvent;
import com.SelraTia.deals.data.model.filter.type.SliderFilter;
import com.SelraTia.deals.ui.view.BaseView;
import com.SelraTia.deals.ui.view.RangeSeekBar;
import com.SelraTia.deals.ui.view.edittext.EditTextRoboto;
import com.SelraTia.deals.ui.view.filter.radio.FilterRadioButtonContainerView;
import com.squareup.otto.Bus;

import javax.inject.Inject;

public class FilterSliderContainerView extends BaseView {
    @InjectView(R.id.filter_slider_container)
    LinearLayout slider;
    @InjectView(R.id.filter_slider_container_min_price_value)
    EditTextRoboto minPrice;
    @InjectView(R.id.filter_slider_container_max_price_value)
    EditTextRoboto maxPrice;

    @InjectView(R.id.filter_slider_radio_container)
    LinearLayout radioButtonContainer;

    @Inject
    ShowAllProvider showAllProvider;
    @Inject
    Bus bus;

    private SliderFilter filter;

    private RangeSeekBar<Integer> seekBar;

    private boolean seekBarCounted = false;


    public FilterSliderContainerView(Context context) {
        super(context);
    }

    public FilterSliderContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContent(SliderFilter filter) {
        prepareView(filter);
    }

    private void prepareView(SliderFilter filter) {
        final int min;
        // A missing lower bound becomes 0 and a missing upper bound becomes the lower bound. So
        // getMin null and getMax 200 give a range of 0 to 200, and both missing give 0 to 0.
        if (filter.getMin() != null) {
            min = filter.getMin();
        } else {
            min = 0;
        }

        final int initialMin = min;
        final int max;
        if (filter.getMax() != null) {
            max = filter.getMax();
        } else {
            max = initialMin;
        }
        final int initialMax = max;

        // Only the first call writes the bounds into the text fields; later calls keep whatever
        // text is there.
        if (this.filter == null) {
            minPrice.setText(String.valueOf(min));
            maxPrice.setText(String.valueOf(max));
        }

        this.filter = filter;

        // Each call builds a new seek bar over the full bounds and adds it to slider.
        seekBar = new RangeSeekBar<Integer>(min, max, context);

        //Set listener
        seekBar.setNotifyWhileDragging(true);
        // With notify-while-dragging on, updateValues runs on every drag step, rewriting both text
        // fields and posting a CountEvent each time.
        seekBar.setOnRangeSeekBarChangeListener(new RangeSeekBar.OnRangeSeekBarChangeListener<Integer>() {
            @Override
            public void onRangeSeekBarValuesChanged(RangeSeekBar<?> bar, Integer minValue, Integer maxValue) {
                updateValues(minValue, maxValue);
            }
        });

        slider.addView(seekBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        if (this.filter != null) {
            // A stored selection is a string. It is parsed back into the seek bar and text field,
            // and a string that is not an integer is skipped, leaving the full bound in place.
            if (filter.getSelectedMin() != null) {
                try {
                    Integer selectedMin = Integer.valueOf(filter.getSelectedMin());
                    seekBar.setSelectedMinValue(selectedMin);
                    minPrice.setText(selectedMin.toString());
                } catch (NumberFormatException nfe) {
                }

            }
            if (filter.getSelectedMax() != null) {
                try {
                    Integer selectedMax = Integer.valueOf(filter.getSelectedMax());
                    seekBar.setSelectedMaxValue(selectedMax);
                    maxPrice.setText(selectedMax.toString());
                } catch (NumberFormatException nfe) {
                }

            }

        }
        // One filter instance caps both fields at the upper bound; InputFilterMax decides whether
        // each edit is kept.
        InputFilterMax input = new InputFilterMax(max);
        minPrice.setFilters(new InputFilter[]{input});
        maxPrice.setFilters(new InputFilter[]{input});

        minPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the min field snaps the thumb back to the lower bound. Typed text is
                // pushed into the seek bar but not rewritten into the fields, so the user's text
                // stays as typed.
                if (s.toString().isEmpty()) {
                    seekBar.setSelectedMinValue(seekBar.getAbsoluteMinValue());
                    updateValuesIgnoreEditTexts(initialMin, seekBar.getSelectedMaxValue());
                } else {
                    seekBar.setSelectedMinValue(Integer.valueOf(s.toString()));
                    updateValuesIgnoreEditTexts(Integer.valueOf(s.toString()), seekBar.getSelectedMaxValue());
                }
            }
        });
        maxPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the min watcher: an empty max field means the upper bound, so with
                // bounds 0 to 200, clearing it stores 200 as the selected max.
                if (s.toString().isEmpty()) {
                    seekBar.setSelectedMaxValue(seekBar.getAbsoluteMaxValue());
                    updateValuesIgnoreEditTexts(seekBar.getSelectedMinValue(), initialMax);
                } else {
                    seekBar.setSelectedMaxValue(Integer.valueOf(s.toString()));
                    updateValuesIgnoreEditTexts(seekBar.getSelectedMinValue(), Integer.valueOf(s.toString()));
                }

            }
        });

        // The radio group is built only when the filter has preset contents; picking a preset
        // drives the seek bar through SliderHandler.
        if (filter.getContents() != null) {

            FilterRadioButtonContainerView radioContainer = (FilterRadioButtonContainerView) LayoutInflater.from(context).inflate(R.layout.filter_radio_container, radioButtonContainer, false);
            radioContainer.setContent(filter.getContents());
            radioButtonContainer.addView(radioContainer);

            radioContainer.setSliderCallback(new SliderHandler() {
                @Override
                public void handlePriceSlider(Price price) {
                    // A null price is ignored. A preset with only one end set keeps the seek bar's
                    // bound for the other end, so a preset with max 50 and no min selects 0 to 50
                    // on a 0 to 200 bar.
                    if (price != null) {
                        Integer min;
                        if (price.getMin() != null) {
                            min = Integer.valueOf(price.getMin().toString());
                        } else {
                            min = seekBar.getAbsoluteMinValue();
                        }

                        Integer max;
                        if (price.getMax() != null) {
                            max = Integer.valueOf(price.getMax().toString());
                        } else {
                            max = seekBar.getAbsoluteMaxValue();
                        }

                        seekBar.setSelectedMinValue(min);
                        seekBar.setSelectedMaxValue(max);
                        updateValues(min, max);
                    }
                }
            });

        }

    }

    /**
     * Resets the thumbs and both fields to the full bounds, which makes filterApplied false and
     * posts a CountEvent of 0.
     */
    public void clearFilters() {
        seekBar.setSelectedMinValue(seekBar.getAbsoluteMinValue());
        seekBar.setSelectedMaxValue(seekBar.getAbsoluteMaxValue());
        updateValues(seekBar.getAbsoluteMinValue(), seekBar.getAbsoluteMaxValue());
        seekBar.refreshDrawableState();
    }

    /**
     * Setting the field text also runs the text watchers added in prepareView, which push the same
     * values into the seek bar and filter again.
     */
    private void updateValues(Integer min, Integer max) {
        minPrice.setText(min.toString());
        maxPrice.setText(max.toString());
        filter.setSelectedMin(String.valueOf(min));
        filter.setSelectedMax(String.valueOf(max));
        setCountForLeftPane();
    }

    private void updateValuesIgnoreEditTexts(Integer min, Integer max) {
        filter.setSelectedMin(String.valueOf(min));
        filter.setSelectedMax(String.valueOf(max));
        setCountForLeftPane();
    }


    private void setCountForLeftPane() {
        if (filterApplied()) {
            bus.post(new CountEvent(1));
        } else {
            bus.post(new CountEvent(0));
        }
    }

    /**
     * Compares the stored selection with the bounds, treating a missing selection as the bound
     * itself. Example: bounds 0 to 200 with selected 0 and 150 return true, while selected 0 and
     * 200 return false.
     */
    private boolean filterApplied() {
        Integer min = filter.getMin();
        Integer selectedMin;
        if (filter.getSelectedMin() != null) {
            selectedMin = Integer.valueOf(filter.getSelectedMin());
        } else {
            selectedMin = min;
        }

        Integer max = filter.getMax();
        Integer selectedMax;
        if (filter.getSelectedMax() != null) {
            selectedMax = Integer.valueOf(filter.getSelectedMax());
        } else {
            selectedMax = max;
        }

        return !(selectedMin.equals(min) && selectedMax.equals(max));
    }

    public interface SliderHandler {
        void handlePriceSlider(Price price);
    }

    /**
     * Accepts an edit only if the text it would produce parses as an int no larger than max.
     */
    private class InputFilterMax implements InputFilter {

        private int max;

        public InputFilterMax(int max) {
            this.max = max;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            try {

                // Rebuilds the full text after the edit: the part of dest before dstart, then the
                // new source characters, then the part after dend. Example: dest 12 with 5 typed
                // at the end and max 200 gives 125, which passes.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end).toString()
                        + dest.subSequence(dend, dest.length()).toString();
                int input = Integer.parseInt(result);
                // Returning null keeps the edit as typed. Every other path returns an empty
                // string, which drops the inserted characters, so typing 0 after 25 with max 200
                // gives 250 and is refused. Emptying the field fails to parse but still works,
                // because the source of a deletion is already empty.
                if (isInRange(max, input))
                    return null;
            } catch (Exception nfe) {
            }
            return "";
        }

        private boolean isInRange(int max, int input) {
            return input <= max;
        }
    }
}
