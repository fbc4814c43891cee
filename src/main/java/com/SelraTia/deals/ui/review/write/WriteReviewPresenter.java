/*
 * Keeps a WriteReviewRequest in step with a review form and checks it before submission. Typing in
 * the title or body fields and tapping one of five stars flows from the inner view presenter into
 * the outer presenter's change handlers. Those handlers write trimmed text and ratings into the
 * shared review and set error messages on the fields. present must be called first: the rating and
 * validation paths use the review without checking it for null. validate then reports title, body
 * and rating together.
 */
package com.SelraTia.deals.ui.review.write;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.model.reviews.write.WriteReviewRequest;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.misc.presenter.ViewPresenter;
import com.SelraTia.deals.ui.utils.StarsLoader;

public class WriteReviewPresenter {

	private final Context context;
	private final WriteReviewViewPresenter viewPresenter;

	private WriteReviewRequest review;
	/**
	 * Stays true until recommendChanged runs; while true, every rating change also resets the
	 * recommend value.
	 */
	private boolean autoRecommendation = true;

	public WriteReviewPresenter(View view) {
		viewPresenter = new WriteReviewViewPresenter(view);
		context = view.getContext();
	}

	/**
	 * Text edits made before this call are skipped by the change handlers, because they ignore a
	 * null review.
	 */
	public void present(WriteReviewRequest review) {
		this.review = review;
		viewPresenter.present(review);
	}

	/**
	 * All three checks run into local variables before they are combined, so the title and body
	 * errors are both set even when an earlier check fails; a chained && would stop at the first
	 * failure.
	 */
	public boolean validate() {
		boolean isTitleValid = validateTitle();
		boolean isDetailsValid = validateDetails();
		boolean isRatingValid = validateRating();

		return isTitleValid && isDetailsValid && isRatingValid;
	}

	public boolean validateRating() {
		return review.getRatingReview() == 0 ? false : true;
	}

	/**
	 * The stored title is trimmed, and the word limit is checked on every edit, so the error
	 * appears while the user is still typing.
	 */
	private void reviewTitleChanged(String title) {
		if (title != null && review != null) {
			review.setTitle(title.trim());
			validateTitleMaxLength();
		}
	}

	private void reviewDetailsChanged(String text) {
		if (review != null) {
			review.setDetails(text.trim());
			validateDetailsMaxLength();
		}
	}

	private void recommendChanged(boolean recommend) {
		autoRecommendation = false;
		review.setRecommend(recommend);
		viewPresenter.doPresent(review);
	}

	/**
	 * Ratings arrive as 1 to 5 from the star clicks. With autoRecommendation on, rating 4 or 5
	 * sets recommend to true, and rating 3 or lower sets it to null rather than false. doPresent
	 * then redraws the stars and rewrites both fields.
	 */
	private void ratingChanged(int rating) {
		review.setRatingReview(rating);

		if (autoRecommendation) {
			if (rating > 3) {
				review.setRecommend(true);
			} else {
				review.setRecommend(null);
			}
		}

		viewPresenter.doPresent(review);
	}

	private boolean validateTitle() {
		if (review.getTitle() == null || review.getTitle().isEmpty()) {
			viewPresenter.setTitleError(getString(R.string.review_title_required));
			return false;
		} else {
			viewPresenter.setTitleError(null);
			return validateTitleMaxLength();
		}
	}

	/**
	 * Splitting a trimmed string on runs of non-whitespace yields one piece per word, so the
	 * length works as a word count. For example, "good cheap food" gives "", " ", " ", which is
	 * length 3. The limit is 20 words.
	 */
	private boolean validateTitleMaxLength() {
		if (review.getTitle().split("\\S+").length > 20) {
			viewPresenter.setTitleError(getString(R.string.review_title_too_much_words));
			return false;
		} else {
			viewPresenter.setTitleError(null);
			return true;
		}
	}

	/**
	 * Same word count as the title check, but with a limit of 100 words.
	 */
	private boolean validateDetailsMaxLength() {
		if (review.getDetails().split("\\S+").length > 100) {
			viewPresenter.setDetailsError(getString(R.string.review_details_too_much_words));
			return false;
		} else {
			viewPresenter.setDetailsError(null);
			return true;
		}
	}

	/**
	 * This minimum counts characters, not words: a body of 99 characters fails even when it is
	 * well under the 100-word maximum.
	 */
	private boolean validateDetailsMinLength() {
		if (review.getDetails().length() < 100) {
			viewPresenter.setDetailsError(getString(R.string.review_details_too_few_characters));
			return false;
		}

		return true;
	}

	/**
	 * The required error is cleared first, then the minimum and maximum checks run; the maximum
	 * runs only when the minimum passes.
	 */
	private boolean validateDetails() {
		if (review.getDetails() == null || review.getDetails().isEmpty()) {
			viewPresenter.setDetailsError(getString(R.string.review_details_required));
			return false;
		} else {
			viewPresenter.setDetailsError(null);
			return validateDetailsMinLength() && validateDetailsMaxLength();
		}
	}

	private String getString(int res) {
		return context.getResources().getString(res);
	}

	class WriteReviewViewPresenter extends ViewPresenter<WriteReviewRequest> {

		@InjectView(R.id.fragment_write_review_star0) ImageView star0;
		@InjectView(R.id.fragment_write_review_star1) ImageView star1;
		@InjectView(R.id.fragment_write_review_star2) ImageView star2;
		@InjectView(R.id.fragment_write_review_star3) ImageView star3;
		@InjectView(R.id.fragment_write_review_star4) ImageView star4;
		@InjectView(R.id.fragment_write_review_title) EditText title;
		@InjectView(R.id.fragment_write_review_text) EditText text;

		public WriteReviewViewPresenter(View view) {
			ButterKnife.inject(this, view);
		}

		@Override
		protected void doPresent(WriteReviewRequest review) {
			// setText fires the text watchers bound to these fields, so redrawing also sends the
			// shown text back through reviewTitleChanged and reviewDetailsChanged.
			title.setText(review.getTitle());
			text.setText(review.getDetails());

			// context is the outer presenter's field, taken from the view in the outer
			// constructor.
			StarsLoader.loadStars(context, (double) review.getRatingReview(), Constants.bigStars,
					new ImageView[]{star0, star1, star2, star3, star4});
		}

		/**
		 * Each star handler passes a fixed rating, from 1 for star0 up to 5 for star4.
		 */
		@OnClick(R.id.fragment_write_review_star0)
		void onStar0Click() {
			ratingChanged(1);
		}

		@OnClick(R.id.fragment_write_review_star1)
		void onStar1Click() {
			ratingChanged(2);
		}

		@OnClick(R.id.fragment_write_review_star2)
		void onStar2Click() {
			ratingChanged(3);
		}

		@OnClick(R.id.fragment_write_review_star3)
		void onStar3Click() {
			ratingChanged(4);
		}

		@OnClick(R.id.fragment_write_review_star4)
		void onStar4Click() {
			ratingChanged(5);
		}

		void setTitleError(String error) {
			title.setError(error);
		}

		public void setDetailsError(String error) {
			text.setError(error);
		}

		@OnTextChanged(value = R.id.fragment_write_review_title,
				callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
		void afterTitleChanged(Editable s) {
			reviewTitleChanged(s.toString());
		}

		@OnTextChanged(value = R.id.fragment_write_review_text,
				callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
		void afterTextChanged(Editable s) {
			reviewDetailsChanged(s.toString());
		}
	}
}
