/*
 * Dialog that lets the user pick a colour or a size variant of a product. Each factory builds its
 * arguments through the base class's createArguments with the matching options object and attaches
 * them to a new instance. On dismissal the chosen entry's link is stored in the inherited
 * dialogLinkProvider, according to the "type" argument, and the result is always reported as
 * RESULT_OK.
 */
package com.SelraTia.deals.ui.pdp.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.SelraTia.deals.data.model.price.ColorOptions;
import com.SelraTia.deals.data.model.price.SizeOptions;
import com.SelraTia.deals.ui.base.LinkDialogFragment;

public class VariantDialogFragment extends LinkDialogFragment {

    public static VariantDialogFragment createColorVariantDialogFragment(int requestCode,
                                                                         String dialogTitle,
                                                                         String infoText,
                                                                         ColorOptions colorOptions) {

        // The two factories differ only in the options object passed on. The dialog type stored
        // under "type" is what dismissDialog later switches on.
        Bundle bundle = createArguments(requestCode, dialogTitle, infoText, colorOptions);
        VariantDialogFragment variantDialogFragment = new VariantDialogFragment();
        variantDialogFragment.setArguments(bundle);

        return variantDialogFragment;
    }

    public static VariantDialogFragment createSizeVariantDialogFragment(int requestCode,
                                                                        String dialogTitle,
                                                                        String infoText,
                                                                        SizeOptions sizeOptions) {

        Bundle bundle = createArguments(requestCode, dialogTitle, infoText, sizeOptions);
        VariantDialogFragment variantDialogFragment = new VariantDialogFragment();
        variantDialogFragment.setArguments(bundle);

        return variantDialogFragment;
    }

    /**
     * which is the position in the options list. For example, which = 2 under COLOR_VARIANT stores
     * the link of the third colour option.
     */
    @Override
    public void dismissDialog(int which) {
        super.dismissDialog(which);
        // If no "type" argument is present, no link is stored, but the dialog still reports
        // RESULT_OK below.
        DialogType type = (DialogType) getArguments().getSerializable("type");
        if (type != null) {

            // Only the color and size cases store a link. The default case changes nothing.
            switch (type) {
                case COLOR_VARIANT:
                    dialogLinkProvider
                            .setColorDialogLink(colorOptions.getColorOptions()
                                    .get(which).getLink());
                    break;
                case SIZE_VARIANT:
                    dialogLinkProvider
                            .setSizeDialogLink(sizeOptions.getSizeOptions()
                                    .get(which).getLink());
                    break;
                default:
                    break;
            }
        }
        // Reached on every path, including a null or unmatched type.
        onResult(Activity.RESULT_OK);
    }
}
