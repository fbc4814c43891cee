/*
 * Pairs a review with its writer, both nested Parcelable types parsed by Gson. Parcelling is
 * nested: writeParcelable records each part's class name and then calls that part's own
 * writeToParcel. The private Parcel constructor reads both parts back with readParcelable, using
 * each class's loader. Each nested class writes and reads its fields in one fixed order, so a
 * field added on one side must be added at the same position on the other.
 */
package com.SelraTia.deals.data.model.reviews.user.element;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One user review with its writer. Numbers (id, rating, helpful votes) are kept as the server's
 * text. Parcelable because the review details screen receives it as an Intent extra.
 */
public class ReviewContainer implements Parcelable {

    @SerializedName("review")
    private Review review;

    @SerializedName("user")
    private User user;

    public ReviewContainer() {
    }

    /**
     * Reads review, then user, the order writeToParcel writes them.
     */
    private ReviewContainer(Parcel in) {
        // The class loader lets readParcelable find each nested class's CREATOR. writeParcelable
        // writes a null marker for a null part, so a missing review or user reads back as null.
        review = in.readParcelable(Review.class.getClassLoader());
        user = in.readParcelable(User.class.getClassLoader());
    }

    public Review getReview() {
        return review;
    }

    public User getUser() {
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(review, flags);
        dest.writeParcelable(user, flags);
    }

    /**
     * Builds containers through the private Parcel constructor, which is why that constructor can
     * stay private.
     */
    public static final Creator<ReviewContainer> CREATOR = new Creator<ReviewContainer>() {
        @Override
        public ReviewContainer createFromParcel(Parcel in) {
            return new ReviewContainer(in);
        }

        @Override
        public ReviewContainer[] newArray(int size) {
            return new ReviewContainer[size];
        }
    };

    /**
     * The review itself. helpful is the number of users who found it helpful, total the number who
     * voted; either may be null.
     */
    public static class Review implements Parcelable {

        @SerializedName("id")
        private String id;

        @SerializedName("title")
        private String title;

        @SerializedName("details")
        private String details;

        @SerializedName("rating")
        private String rating;

        @SerializedName("date")
        private String date;

        /**
         * A primitive boolean, so a missing key reads as false; it is parcelled as a single byte.
         */
        @SerializedName("recommend")
        private boolean recommend;

        /**
         * helpful and total are strings, so showing a share means parsing both: "3" and "4" give 3
         * of 4. A null or zero total must be handled before dividing.
         */
        @SerializedName("helpful")
        private String helpful;

        @SerializedName("total")
        private String total;

        @SerializedName("store_image_url")
        private String storeImageURL;

        public Review() {
        }

        /**
         * Reads the nine fields in writeToParcel's order; recommend sits sixth as a byte between
         * strings, so its position must stay the same on both sides.
         */
        private Review(Parcel in) {
            id = in.readString();
            title = in.readString();
            details = in.readString();
            rating = in.readString();
            date = in.readString();
            // Any nonzero byte reads back as true, and writeToParcel writes 1 or 0.
            recommend = in.readByte() != 0;
            helpful = in.readString();
            total = in.readString();
            storeImageURL = in.readString();
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDetails() {
            return details;
        }

        public String getRating() {
            return rating;
        }

        public String getDate() {
            return date;
        }

        public boolean isRecommend() {
            return recommend;
        }

        public String getHelpful() {
            return helpful;
        }

        public String getTotal() {
            return total;
        }

        public String getStoreImageURL() {
            return storeImageURL;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(title);
            dest.writeString(details);
            dest.writeString(rating);
            dest.writeString(date);
            dest.writeByte((byte) (recommend ? 1 : 0));
            dest.writeString(helpful);
            dest.writeString(total);
            dest.writeString(storeImageURL);
        }

        /**
         * Creator for the nested Review, which readParcelable in the outer constructor reaches
         * through Review's class loader.
         */
        public static final Creator<Review> CREATOR = new Creator<Review>() {
            @Override
            public Review createFromParcel(Parcel in) {
                return new Review(in);
            }

            @Override
            public Review[] newArray(int size) {
                return new Review[size];
            }
        };
    }

    /**
     * The writer of the review: name and picture URL.
     */
    public static class User implements Parcelable {

        @SerializedName("name")
        private String name;

        @SerializedName("picture")
        private String picture;

        public User() {
        }

        /**
         * Reads name and then picture, the same order writeToParcel uses.
         */
        private User(Parcel in) {
            name = in.readString();
            picture = in.readString();
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(picture);
        }

        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };
    }
}
