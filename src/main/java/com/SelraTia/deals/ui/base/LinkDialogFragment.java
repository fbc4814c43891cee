package com.SelraTia.deals.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.dialog.DialogLinkProvider;
import com.SelraTia.deals.data.model.price.ColorOptions;
import com.SelraTia.deals.data.model.price.SizeOptions;
import com.SelraTia.deals.ui.view.LinkDialogView;

import javax.inject.Inject;

/**
 * Dialog listing the colour or size variants of a product, each leading to another product link.
 * A pick calls dismissDialog(position); subclasses store the link and report with onResult.
 */
public class LinkDialogFragment extends DialogFragment implements LinkDialogView.DialogDismisser {

    public static final String TITLE = "title";
    public static final String INFO = "info";
    public static final String TYPE = "type";
    public static final String REQUEST_CODE = "request_code";
    public static final String COLOR_OPTIONS = "color_options";
    public static final String SIZE_OPTIONS = "size_options";

    public enum DialogType {
        COLOR_VARIANT, SIZE_VARIANT
    }

    @Inject
    protected DialogLinkProvider dialogLinkProvider;

    protected ColorOptions colorOptions;
    protected SizeOptions sizeOptions;

    protected static Bundle createArguments(int requestCode, String title, String infoText, ColorOptions colorOptions) {
        Bundle bundle = createArguments(requestCode, title, infoText, DialogType.COLOR_VARIANT);
        bundle.putParcelable(COLOR_OPTIONS, colorOptions);
        return bundle;
    }

    protected static Bundle createArguments(int requestCode, String title, String infoText, SizeOptions sizeOptions) {
        Bundle bundle = createArguments(requestCode, title, infoText, DialogType.SIZE_VARIANT);
        bundle.putParcelable(SIZE_OPTIONS, sizeOptions);
        return bundle;
    }

    private static Bundle createArguments(int requestCode, String title, String infoText, DialogType type) {
        Bundle bundle = new Bundle();
        bundle.putInt(REQUEST_CODE, requestCode);
        bundle.putString(TITLE, title);
        bundle.putString(INFO, infoText);
        bundle.putSerializable(TYPE, type);
        return bundle;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        BaseActivity.get(activity).inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        colorOptions = getArguments().getParcelable(COLOR_OPTIONS);
        sizeOptions = getArguments().getParcelable(SIZE_OPTIONS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinkDialogView linkDialogView = (LinkDialogView) inflater.inflate(R.layout.base_link_dialog, container, false);
        String title = getArguments().getString(TITLE);
        if (colorOptions != null) {
            linkDialogView.setContent(title, colorOptions, this);
        } else if (sizeOptions != null) {
            linkDialogView.setContent(title, sizeOptions, this);
        }
        return linkDialogView;
    }

    /**
     * A row was picked: the dialog closes.
     */
    @Override
    public void dismissDialog(int position) {
        dismiss();
    }

    /**
     * Reports the result to whoever listens (see DialogResults).
     */
    protected void onResult(int resultCode) {
        DialogResults.report(this, REQUEST_CODE, resultCode);
    }
}
