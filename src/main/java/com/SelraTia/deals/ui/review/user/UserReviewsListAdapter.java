/*
 * Feeds a RecyclerView with a reviews screen: an optional rating summary header, an optional
 * horizontal strip of video reviews, a section header, then one row per review. getItemCount,
 * getItemViewType and onBindViewHolder must agree on that row order. Each of them checks data,
 * videoReviews and userReviewsList for presence in the same way. The constructors and update
 * methods decide which sources are present, and the inner holders share the outer context,
 * analytics provider and precomputed pixel sizes. The summary holder draws the average score, a
 * colored outline and a per-star bar graph from the UserReviews summary.
 */
package com.SelraTia.deals.ui.review.user;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.SelraTia.deals.R;
import com.SelraTia.deals.data.logic.analytics.AnalyticsProvider;
import com.SelraTia.deals.data.model.reviews.user.UserReviews;
import com.SelraTia.deals.data.model.reviews.user.element.ReviewContainer;
import com.SelraTia.deals.data.model.reviews.video.VideoReviews;
import com.SelraTia.deals.data.model.reviews.video.element.VideoReview;
import com.SelraTia.deals.ui.Constants;
import com.SelraTia.deals.ui.review.write.WriteReviewActivity;
import com.SelraTia.deals.ui.utils.StarsLoader;
import com.SelraTia.deals.ui.view.UserReviewsItemView;
import com.SelraTia.deals.ui.view.VideoReviewBoxView;
import com.SelraTia.deals.ui.view.textview.TextViewRoboto;
import com.SelraTia.deals.util.Utils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Random;
import java.util.SortedSet;
import java.util.TreeSet;

public class UserReviewsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_VIDEO = 1;
    private static final int TYPE_ITEM = 2;
    private static final int TYPE_LIST_HEADER = 3;

    private Context context;
    /**
     * Review rows. Null means neither the section header nor any review row is shown. An empty
     * list still shows the section header.
     */
    private ArrayList<ReviewContainer> userReviewsList;
    /**
     * Summary source for the header row. Null removes that row and shifts every later position
     * back by one.
     */
    private UserReviews data;
    private VideoReviews videoReviews;
    private AnalyticsProvider analyticsProvider;

    /**
     * Full width of a rating graph bar, 162dp converted to pixels, used to size each bar's fill.
     */
    private final float ratingBarWidthPixels;
    private final int ratingGraphLineBottomMargin;
    /**
     * Random start into the avatar_bg colors, picked once per adapter. It is added to the adapter
     * position passed to each review view.
     */
    private final int startIndex;

    public UserReviewsListAdapter(Context context, ArrayList<ReviewContainer> list, AnalyticsProvider analyticsProvider) {
        this.context = context;
        userReviewsList = list;
        this.analyticsProvider = analyticsProvider;
        // Define the procedure to determine the color of author icon.
        int[] authorIconColors = context.getResources().getIntArray(R.array.avatar_bg);
        // Random.nextInt needs a positive bound, so an empty avatar_bg array makes construction
        // throw IllegalArgumentException.
        startIndex = new Random().nextInt(authorIconColors.length);
        ratingBarWidthPixels = Utils.convertDpToPixel(162, context);
        ratingGraphLineBottomMargin = (int) Utils.convertDpToPixel(6, context);
    }


    /**
     * Leaves data and userReviewsList null. Until an update method supplies more, the count is 1
     * with non-empty videos and 0 otherwise.
     */
    public UserReviewsListAdapter(Context context, VideoReviews videoReviews, AnalyticsProvider analyticsProvider) {
        this.context = context;
        this.videoReviews = videoReviews;
        this.analyticsProvider = analyticsProvider;
        // Define the procedure to determine the color of author icon.
        int[] authorIconColors = context.getResources().getIntArray(R.array.avatar_bg);
        startIndex = new Random().nextInt(authorIconColors.length);
        ratingBarWidthPixels = Utils.convertDpToPixel(162, context);
        ratingGraphLineBottomMargin = (int) Utils.convertDpToPixel(6, context);
    }

    /**
     * data must be non-null here, because its review list is read at once.
     */
    public UserReviewsListAdapter(Context context, UserReviews data, AnalyticsProvider analyticsProvider) {
        this.context = context;
        this.data = data;
        this.userReviewsList = data.getReviews();
        this.analyticsProvider = analyticsProvider;
        // Define the procedure to determine the color of author icon.
        int[] authorIconColors = context.getResources().getIntArray(R.array.avatar_bg);
        startIndex = new Random().nextInt(authorIconColors.length);
        ratingBarWidthPixels = Utils.convertDpToPixel(162, context);
        ratingGraphLineBottomMargin = (int) Utils.convertDpToPixel(6, context);
    }

    /**
     * Takes an index into userReviewsList, not an adapter position. onBindViewHolder does the
     * conversion.
     */
    public ReviewContainer getReviewItem(int position) {
        return userReviewsList.get(position);
    }

    public UserReviews getUserReview() {
        return data;
    }

    public VideoReviews getVideoReviews() {
        return videoReviews;
    }

    @Override
    public long getItemId(int position) {
        // Ids follow the row position, not the review, so an id moves to another review when rows
        // shift.
        return position;
    }

    @Override
    public int getItemCount() {
        // One row for data, one for a non-empty video review list, and the list size plus one for
        // the section header. Example: data, videos and 10 reviews give 13 rows.
        int count = 0;

        if (data != null) {
            count++;
        }

        if (videoReviews != null && videoReviews.getVideoReviews() != null
                && !videoReviews.getVideoReviews().isEmpty()) {
            count++;
        }

        if (userReviewsList != null) {
            count += userReviewsList.size() + 1;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions are counted as if the summary header were present. Position 0 is the header
        // type. Position 1 is the video strip, or the section header when there are no video
        // reviews. Position 2 is the section header only when video reviews and a review list
        // exist. Every later position is a review.
        if (data == null) {
            // Pretends the header exists. For example, with no data but videos present, adapter
            // position 0 becomes 1 and maps to the video strip.
            position++;
        }
        // The default is what position 1 keeps when video reviews are present.
        int viewType = TYPE_VIDEO;

        if (position == 0) {
            viewType = TYPE_HEADER;
        } else if (position == 1) {
            if (videoReviews == null
                    || videoReviews.getVideoReviews() == null
                    || videoReviews.getVideoReviews().isEmpty()) {
                viewType = TYPE_LIST_HEADER;
            }
        } else if (position == 2
                && videoReviews != null
                && videoReviews.getVideoReviews() != null
                && !videoReviews.getVideoReviews().isEmpty()
                && userReviewsList != null) {
            viewType = TYPE_LIST_HEADER;
        } else {
            viewType = TYPE_ITEM;
        }

        return viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each of the four types returned by getItemViewType has its own branch below.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            // The cast requires the root of user_review_list_item to be a UserReviewsItemView.
            UserReviewsItemView userReviewsItemView = (UserReviewsItemView) LayoutInflater.from(context).
                    inflate(R.layout.user_review_list_item, parent, false);
            holder = new ReviewsViewHolder(userReviewsItemView);
        } else if (viewType == TYPE_HEADER) {
            View headerView = LayoutInflater.from(context).
                    inflate(R.layout.fragment_user_reviews_list_header, parent, false);
            holder = new ReviewsHeaderViewHolder(headerView);
        } else if (viewType == TYPE_VIDEO) {
            View videoView = LayoutInflater.from(context).
                    inflate(R.layout.fragment_product_description_expert_reviews, parent, false);
            holder = new ReviewsVideoViewHolder(videoView);
        } else if (viewType == TYPE_LIST_HEADER) {
            View sectionHeaderView = LayoutInflater.from(context).
                    inflate(R.layout.user_reviews_section_header, parent, false);
            holder = new ReviewsSectionHeaderViewHolder(sectionHeaderView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReviewsViewHolder) {
            // The review index is position minus 3 with a non-empty video strip and minus 2
            // without one, counting the summary header as present. For example, with videos,
            // position 3 binds review 0.
            int shift = data != null ? 0 : 1;
            // This video test must match the one in getItemCount and getItemViewType, or the
            // computed index is off by one. For example, with data and no videos, position 2 gives
            // 2 + 0 - 2 = review 0. Without data and videos, position 1 gives 1 + 1 - 2 = 0.
            if (videoReviews != null
                    && videoReviews.getVideoReviews() != null
                    && !videoReviews.getVideoReviews().isEmpty()) {
                ((ReviewsViewHolder) holder).setContent(getReviewItem(position + shift - 3), startIndex + position);
            } else {
                ((ReviewsViewHolder) holder).setContent(getReviewItem(position + shift - 2), startIndex + position);
            }
        } else if (holder instanceof ReviewsHeaderViewHolder) {
            ((ReviewsHeaderViewHolder) holder).setContent(getUserReview());
        } else if (holder instanceof ReviewsVideoViewHolder) {
            ((ReviewsVideoViewHolder) holder).setContent(getVideoReviews());

        } else if (holder instanceof ReviewsSectionHeaderViewHolder) {
            // Nothing to do
        }
    }

    /**
     * Wraps an inflated UserReviewsItemView and passes it both the review and the offset position
     * used for its color.
     */
    public class ReviewsViewHolder extends RecyclerView.ViewHolder {
        UserReviewsItemView view;

        public ReviewsViewHolder(UserReviewsItemView itemView) {
            super(itemView);
            view = itemView;
        }

        public void setContent(ReviewContainer reviewContainer, int position) {
            view.setContent(reviewContainer);
            view.indicatePosition(position);
        }
    }

    public class ReviewsVideoViewHolder extends RecyclerView.ViewHolder {

        @InjectView(R.id.fragment_product_description_expert_reviews_container)
        LinearLayout horizontalListView;

        public ReviewsVideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        /**
         * Clears the strip first so a recycled holder does not keep boxes from an earlier binding.
         * It then adds one box per VideoReview in list order. Null data leaves the strip empty.
         */
        protected void setContent(VideoReviews data) {
            horizontalListView.removeAllViews();
            if (data != null && data.getVideoReviews() != null) {
                if (data.getVideoReviews() != null) {
                    for (VideoReview videoReview : data.getVideoReviews()) {
                        // Inflating with the strip as parent but without attaching takes the
                        // strip's layout params. addView then attaches the box.
                        VideoReviewBoxView videoReviewBoxView = (VideoReviewBoxView) LayoutInflater.from(context).
                                inflate(R.layout.video_review_box_item, horizontalListView, false);
                        videoReviewBoxView.setContent(videoReview);
                        horizontalListView.addView(videoReviewBoxView);
                    }
                }

            }
        }


    }

    public class ReviewsHeaderViewHolder extends RecyclerView.ViewHolder {
        @InjectView(R.id.fragment_user_reviews_list_rating_container)
        RelativeLayout ratingContainer;
        @InjectView(R.id.fragment_user_reviews_list_rating)
        TextView rating;
        @InjectView(R.id.fragment_user_reviews_list_number_of_reviews)
        TextView numberOfReviews;
        @InjectView(R.id.fragment_user_reviews_list_number_of_ratings)
        TextView numberOfRatings;
        @InjectView(R.id.fragment_user_reviews_list_star0)
        ImageView star0;
        @InjectView(R.id.fragment_user_reviews_list_star1)
        ImageView star1;
        @InjectView(R.id.fragment_user_reviews_list_star2)
        ImageView star2;
        @InjectView(R.id.fragment_user_reviews_list_star3)
        ImageView star3;
        @InjectView(R.id.fragment_user_reviews_list_star4)
        ImageView star4;
        @InjectView(R.id.fragment_user_reviews_list_graph_parent)
        LinearLayout graphContainerParent;
        @InjectView(R.id.fragment_user_reviews_list_graph_container)
        LinearLayout graphContainer;

        /**
         * mspid from the response header, set by setContent. While it is null or empty, the
         * write-review button does nothing.
         */
        private String id;

        public ReviewsHeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        @OnClick(R.id.fragment_user_reviews_list_write_a_review)
        void onWriteReview() {
            // Logs the click, then opens the write-review screen, both using the id prefixed with
            // "e:".
            if (id != null && !id.isEmpty()) {
                analyticsProvider.sendEvent(
                        "PDP",
                        "PDP Reviews Tab",
                        "Click Write Review",
                        "e:" + id);
                WriteReviewActivity.start(context, "e:" + id);
            }
        }

        /**
         * Returns without touching any view if the reviews, their response header or their summary
         * is null. A recycled holder then keeps whatever it showed before.
         */
        public void setContent(UserReviews userReviews) {
            if (userReviews != null && userReviews.getResponseHeader() != null && userReviews.getSummary() != null) {
                id = userReviews.getResponseHeader().getMspid();
                // Missing counts are replaced with "0" on the summary object itself, so the change
                // stays in the shared UserReviews.
                if (userReviews.getSummary().getRatings() == null) {
                    userReviews.getSummary().setRatings("0");
                }
                if (userReviews.getSummary().getReviews() == null) {
                    userReviews.getSummary().setReviews("0");
                }
                numberOfRatings.setText(userReviews.getSummary().getRatings() + " " + context.getString(R.string.ratings));
                numberOfReviews.setText(userReviews.getSummary().getReviews() + " " + context.getString(R.string.reviews));
                StarsLoader.loadStars(context, Double.valueOf(userReviews.getSummary().getAvgRatings()), Constants.bigStars,
                        new ImageView[]{star0, star1, star2, star3, star4});

                Double ratingDouble = Double.valueOf(userReviews.getSummary().getAvgRatings());
                // The "0.0" pattern keeps one decimal, for example 3.67 becomes "3.7".
                rating.setText(String.valueOf(new DecimalFormat("0.0").format(ratingDouble)));
                int[] ratingBackgroundColors = context.getResources().getIntArray(R.array.rating_bg);
                int strokePixels = (int) Utils.convertDpToPixel(1, context);
                // Below 3 uses color 0, from 3 up to below 4 uses color 1, and 4 or more uses
                // color 2. For example, 3.5 picks color 1, so rating_bg needs at least three
                // entries. mutate lets the stroke change without altering other views that share
                // the same background drawable.
                if (ratingDouble < 3d) {
                    ((GradientDrawable) ratingContainer.getBackground().mutate()).setStroke(strokePixels, ratingBackgroundColors[0]);
                    rating.setTextColor(ratingBackgroundColors[0]);
                } else if (ratingDouble < 4d) {
                    ((GradientDrawable) ratingContainer.getBackground().mutate()).setStroke(strokePixels, ratingBackgroundColors[1]);
                    rating.setTextColor(ratingBackgroundColors[1]);
                } else {
                    ((GradientDrawable) ratingContainer.getBackground().mutate()).setStroke(strokePixels, ratingBackgroundColors[2]);
                    rating.setTextColor(ratingBackgroundColors[2]);
                }
                // The graph section is shown only when the ratings bar map has entries, and hidden
                // otherwise.
                if (userReviews.getSummary().getRatingsBar() != null && !userReviews.getSummary().getRatingsBar().isEmpty()) {
                    graphContainerParent.setVisibility(View.VISIBLE);
                    graphContainer.removeAllViews();
                    int value;
                    // Total number of users over all non-zero star ratings.
                    int max = 0;

                    // The "0" key is left out of the total. Every value is parsed with
                    // Integer.valueOf, so a non-numeric value throws NumberFormatException.
                    for (String key : userReviews.getSummary().getRatingsBar().keySet()) {
                        if (!key.equals("0")) {
                            value = Integer.valueOf(userReviews.getSummary().getRatingsBar().get(key));
                            max += value;
                        }
                    }

                    // Counts every key, including "0". It is compared with index below to find the
                    // bar that gets no bottom gap.
                    int totalEntry = userReviews.getSummary().getRatingsBar().size();
                    int index = 0;

                    // A TreeSet of strings iterated in descending order puts "5" on top down to
                    // "1". String order matches numeric order only while keys have a single digit.
                    TreeSet<String> keys = new TreeSet<>(userReviews.getSummary().getRatingsBar().keySet());
                    for (String key : keys.descendingSet()) {
                        value = Integer.valueOf(userReviews.getSummary().getRatingsBar().get(key));
                        int starIndex = Integer.valueOf(key);
                        // The zero-star entry gets no bar, matching its exclusion from max.
                        if (starIndex == 0) {
                            continue;
                        }
                        LinearLayout ratingGraphBar = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.rating_graph_bar, graphContainer, false);

                        TextViewRoboto title = (TextViewRoboto) ratingGraphBar.findViewById(R.id.rating_graph_bar_star_title);
                        View graphValue = ratingGraphBar.findViewById(R.id.rating_graph_bar_line);
                        TextViewRoboto users = (TextViewRoboto) ratingGraphBar.findViewById(R.id.rating_graph_bar_star_users);

                        title.setText(String.format(context.getResources().getString(R.string.star_rating_title), String.valueOf(starIndex)));
                        users.setText(String.valueOf(value));

                        float offset;
                        if (value != 0) {
                            // The offset is the right inset of the fill, equal to the width times
                            // the share of the other ratings. For example, max 100, value 25 and
                            // width 162 give 75 * 162 / 100 = 121.5, so the inset is 121 and about
                            // a quarter of the bar is filled. A non-zero value also guarantees max
                            // is non-zero here.
                            offset = (max - value) * ratingBarWidthPixels / max;
                        } else {
                            offset = ratingBarWidthPixels;
                        }

                        LayerDrawable layerDrawable = (LayerDrawable) graphValue.getBackground();
                        // Layer 1 of the bar background is the fill, so rating_graph_bar_line's
                        // background must be a LayerDrawable with at least two layers.
                        layerDrawable.setLayerInset(1, 0, 0, (int) offset, 0);

                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT);

                        // Every bar except the one at index totalEntry - 1 gets the 6dp gap below
                        // it.
                        if (index != totalEntry - 1) {
                            layoutParams.bottomMargin = ratingGraphLineBottomMargin;
                        } else {
                            layoutParams.bottomMargin = 0;
                        }

                        // Passing index++ inserts bars in iteration order and counts them for the
                        // margin check.
                        graphContainer.addView(ratingGraphBar, index++, layoutParams);
                    }
                } else {
                    graphContainerParent.setVisibility(View.GONE);
                }

            }
        }

    }

    /**
     * Binds nothing. Its layout is shown as it was inflated.
     */
    public class ReviewsSectionHeaderViewHolder extends RecyclerView.ViewHolder {

        public ReviewsSectionHeaderViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Replacing the list changes both the count and the positions, so every row is redrawn.
     * Passing null removes the section header and all review rows.
     */
    public void updateValues(ArrayList<ReviewContainer> list) {
        userReviewsList = list;
        notifyDataSetChanged();
    }

    public void updateVideoReview(VideoReviews reviews) {
        // A null or empty video list removes the strip row, which moves every review row up by
        // one.
        this.videoReviews = reviews;
        notifyDataSetChanged();
    }

    public void updateReviews(UserReviews userReviews) {
        // Redraws all rows, since the header row may be added or removed.
        this.data = userReviews;
        notifyDataSetChanged();
    }
}
