/*
 * Records how far a title was watched, keyed by tmdbId. The class can be stored by Room, mapped by
 * Gson, passed in a Parcel and used as a Resume. writeToParcel and the Parcel constructor must
 * move all eleven fields in the same order. Each nullable Integer is written behind a presence
 * byte.
 */
package app.media;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import playback.Resume;

/**
 * Room stores one row per tmdbId, since that is the primary key.
 */
@Entity
public final class WatchProgress implements Parcelable, Resume {
    /**
     * Without SerializedName, Gson uses the field names themselves as JSON keys.
     */
    @Expose
    @ColumnInfo
    public String contentTitle, contentSubtitle;
    @PrimaryKey
    @NonNull
    @Expose
    @SerializedName("tmdb")
    private String tmdbId;
    /**
     * Boxed so that null means no saved position; writeToParcel keeps that distinction.
     */
    @Expose
    @SerializedName("resumePosition")
    private Integer resumePosition;
    @Expose
    @SerializedName("movieDuration")
    private Integer movieDuration;
    @Expose
    @SerializedName("resumeWindow")
    private Integer resumeWindow;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("deviceId")
    private String deviceId;
    /**
     * A primitive, so it reads as 0 when never set or absent from the JSON.
     */
    @Expose
    @SerializedName("userMainId")
    private int userMainId;

    @Expose
    @SerializedName("user_resume_id")
    private int resumeId;

    @Expose
    @SerializedName("profileId")
    public String profileId;

    public WatchProgress(@NonNull String tmdbId) {this.tmdbId = tmdbId;}

// ---------------------- Getters & Setters ----------------------

    public final Integer getMovieDuration() {return movieDuration;}
    public final Integer getResumePosition() {return resumePosition;}
    public final Integer getResumeWindow() {return resumeWindow;}
    public final String getTmdbId() {return tmdbId;}
    public final String getType() {return type;}
    public final String getDeviceId() {return deviceId;}
    public final int getUserMainId() {return userMainId;}
    public final int getResumeId() {return resumeId;}

    public final void setMovieDuration(Integer value) { movieDuration = value; }
    public final void setResumePosition(Integer value) { resumePosition = value; }
    public final void setResumeWindow(Integer value) { resumeWindow = value; }
    public final void setTmdbId(String value) { tmdbId = value; }
    public final void setType(String value) { type = value; }
    public final void setDeviceId(String value) { deviceId = value; }
    public final void setUserMainId(int value) { userMainId = value; }
    public final void setResumeId(int value) { resumeId = value; }

    // The names the screens and the player use for the same values.
    public final String getMediaId() {return tmdbId;}
    public final Integer getPosition() {return resumePosition;}
    public final Integer getCurrentPosition() {return resumePosition;}
    public final Integer getDuration() {return movieDuration;}
    public final int getUserId() {return userMainId;}
    /**
     * These int setters auto-box, so unlike setResumePosition they cannot store null.
     */
    public final void setPosition(int value) { resumePosition = value; }
    public final void setDuration(int value) { movieDuration = value; }
    public final void setWindowIndex(int value) { resumeWindow = value; }
    public final void setUserId(int value) { userMainId = value; }

    @Override
    public final int describeContents() {return 0;}

    @Override
    public final void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The write order is resumeId, userMainId, four strings, three optional ints, then type
        // and profileId. The Parcel constructor reads in exactly this order, and any mismatch
        // shifts every later value.
        int input = resumeId;
        parcel.writeInt(input);
        int input1 = userMainId;
        parcel.writeInt(input1);
        parcel.writeString(contentTitle);
        parcel.writeString(contentSubtitle);
        parcel.writeString(tmdbId);
        parcel.writeString(this.deviceId);

        // Presence byte: a lone 0 for null, or 1 followed by the int. For example, a null window
        // and a position of 5000 write 0, then 1 and 5000.
        if (resumeWindow == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeInt(resumeWindow);
        }

        if (resumePosition == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeInt(resumePosition);
        }

        if (movieDuration == null) {
            parcel.writeByte((byte)0);
        } else {
            parcel.writeByte((byte)1);
            parcel.writeInt(movieDuration);
        }

        parcel.writeString(type);
        parcel.writeString(profileId);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<WatchProgress> CREATOR = new Creator<WatchProgress>() {
        @Override
        public WatchProgress createFromParcel(Parcel parcel) {
            return new WatchProgress(parcel);
        }

        @Override
        public WatchProgress[] newArray(int size) {
            return new WatchProgress[size];
        }
    };
    public WatchProgress(Parcel parcel) {
        resumeId = parcel.readInt();
        userMainId = parcel.readInt();
        contentTitle = parcel.readString();
        contentSubtitle = parcel.readString();
        tmdbId = parcel.readString();
        deviceId = parcel.readString();

        // Nullable Integer deserialization
        if (parcel.readByte() == 0) {
            resumeWindow = null;
        } else {
            resumeWindow = parcel.readInt();
        }

        // Each byte read here decides whether an int follows, matching the byte written for the
        // same field.
        if (parcel.readByte() == 0) {
            resumePosition = null;
        } else {
            resumePosition = parcel.readInt();
        }

        if (parcel.readByte() == 0) {
            movieDuration = null;
        } else {
            movieDuration = parcel.readInt();
        }

        // These two strings come last because writeToParcel writes them after the optional ints.
        type = parcel.readString();
        profileId = parcel.readString();
    }
}
