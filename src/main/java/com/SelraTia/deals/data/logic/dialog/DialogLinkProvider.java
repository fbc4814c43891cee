/*
 * Contract for storing the color dialog link and the size dialog link, each read back after it has
 * been set.
 */
package com.SelraTia.deals.data.logic.dialog;

import com.SelraTia.deals.data.model.categories.widget.data.Link;

public interface DialogLinkProvider {

    Link getColorDialogLink();
    void setColorDialogLink(Link link);
    Link getSizeDialogLink();
    void setSizeDialogLink(Link link);
}
