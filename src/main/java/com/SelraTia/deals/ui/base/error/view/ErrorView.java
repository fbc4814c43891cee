/*
 * Error panel with a retry button. show makes it visible and fades alpha to 1 over 50 ms, while
 * hide only fades alpha to 0 and leaves the view VISIBLE. A click hides the panel, then calls the
 * retry executor if one is set. The button is bound in onFinishInflate, so the click works only
 * for instances inflated from a layout.
 */
package com.SelraTia.deals.ui.base.error.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.SelraTia.deals.R;

public class ErrorView extends LinearLayout {

  public static final int ERROR_ANIMATION_DURATION = 50;

  private RetryExecutor retryExecutor;

  public ErrorView(Context context) {
    super(context);
  }

  public ErrorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @OnClick(R.id.retry_button)
  void onRetryButtonClicked() {
    ErrorView.this.hide();
    if (retryExecutor != null) {
      retryExecutor.retry();
    }
  }

  public void setRetryExecutor(RetryExecutor retryExecutor) {
    this.retryExecutor = retryExecutor;
  }

  public void show() {
    setVisibility(VISIBLE);
    animate().alpha(1.0F).setDuration(ERROR_ANIMATION_DURATION).start();
  }

  public void hide() {
    animate().alpha(0.0F).setDuration(ERROR_ANIMATION_DURATION).start();
  }

  @Override
  protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.inject(this);
  }

  public interface RetryExecutor {
    public void retry();
  }

}
