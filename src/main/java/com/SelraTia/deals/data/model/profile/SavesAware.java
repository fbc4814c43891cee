/*
 * Contract for objects that are handed a Saves instance from outside.
 */
package com.SelraTia.deals.data.model.profile;

public interface SavesAware {
    void setSaves(Saves saves);
}
