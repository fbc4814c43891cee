/*
 * Field-less marker type; receivers can only tell it apart by its class.
 */
package com.SelraTia.deals.data.model.event;

public class TapEvent {

    public TapEvent() {
    }
}
