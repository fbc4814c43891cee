/*
 * Holds a single blur on/off flag, which stays false until setBlur changes it.
 */
package com.SelraTia.deals.data.model;

import javax.inject.Inject;

public class Blur {

  boolean isBlur = false;

  @Inject public Blur() {
  }

  public boolean isBlur() {
    return isBlur;
  }

  public void setBlur(boolean isBlur){
    this.isBlur = isBlur;

  }
}
