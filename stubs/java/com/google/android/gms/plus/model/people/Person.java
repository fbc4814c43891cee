// Stand-in for com.google.android.gms.plus.model.people.Person (play-services-plus, not
// served here; Google+ is gone). It is NOT the Google+ SDK: the stand-in person is made
// from a Google account on the device (see Plus) and carries only a display name and a
// numeric id; every other has...() answers false.
package com.google.android.gms.plus.model.people;

/**
 * Only a subset of the Google+ Person getters; it lacks, for example, getBirthday, getAboutMe and
 * getNickname.
 */
public interface Person {

    interface AgeRange {
        int getMin();
    }

    interface Image {
        String getUrl();
    }

    interface Name {
        String getFamilyName();

        String getGivenName();
    }

    boolean hasAgeRange();

    AgeRange getAgeRange();

    boolean hasCircledByCount();

    int getCircledByCount();

    String getDisplayName();

    boolean hasGender();

    int getGender();

    boolean hasId();

    String getId();

    boolean hasImage();

    Image getImage();

    boolean hasIsPlusUser();

    boolean isPlusUser();

    boolean hasLanguage();

    String getLanguage();

    boolean hasName();

    Name getName();

    boolean hasObjectType();

    int getObjectType();

    boolean hasUrl();

    String getUrl();

    boolean hasVerified();

    boolean isVerified();
}
