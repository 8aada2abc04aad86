/*
 * Carries everything needed to start a download from one screen to another as a Parcelable.
 * writeToParcel writes the fields in one fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Strings travel as plain strings and the folder as a
 * parcelable Uri. The Boolean and Integer options travel as boxed values, so a null, meaning not
 * set, survives the trip.
 */
package app.listeners;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;

/**
 * What the add-download dialog starts a download with: the link and its headers, the media it
 * belongs to, the folder and file name, and the download options. Fields left null are filled by
 * the screen that opens the dialog; it travels in an Intent as "init_params".
 */
public class DownloadParams extends BaseObservable implements Parcelable {
    public String url;
    public String referer;
    public String header;
    public String userAgent;
    public String state;
    public String mediaId;
    public String fileName;
    public String title;
    public String mediaType;
    public String type;
    public String mediaName;
    public String mediaBackdrop;
    public String image;
    public Uri dirPath;
    public Boolean retry;
    public Boolean replaceFile;
    public Boolean unmeteredOnly;
    public Boolean unmeteredConnectionsOnly;
    public Integer numPieces;

    public DownloadParams() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or moving a field on only
     * one side shifts every later read onto the wrong value.
     */
    public DownloadParams(Parcel in) {
        url = in.readString();
        referer = in.readString();
        header = in.readString();
        userAgent = in.readString();
        state = in.readString();
        mediaId = in.readString();
        fileName = in.readString();
        title = in.readString();
        mediaType = in.readString();
        type = in.readString();
        mediaName = in.readString();
        mediaBackdrop = in.readString();
        image = in.readString();
        // Uri's class loader is passed so the parcelled Uri can be rebuilt.
        dirPath = in.readParcelable(Uri.class.getClassLoader());
        ClassLoader loader = DownloadParams.class.getClassLoader();
        // readValue keeps a written null as null, so an unset option stays unset after the trip.
        // The casts hold as long as the matching writeValue calls were given a Boolean or an
        // Integer.
        retry = (Boolean) in.readValue(loader);
        replaceFile = (Boolean) in.readValue(loader);
        unmeteredOnly = (Boolean) in.readValue(loader);
        unmeteredConnectionsOnly = (Boolean) in.readValue(loader);
        numPieces = (Integer) in.readValue(loader);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(referer);
        dest.writeString(header);
        dest.writeString(userAgent);
        dest.writeString(state);
        dest.writeString(mediaId);
        dest.writeString(fileName);
        dest.writeString(title);
        dest.writeString(mediaType);
        dest.writeString(type);
        dest.writeString(mediaName);
        dest.writeString(mediaBackdrop);
        dest.writeString(image);
        dest.writeParcelable(dirPath, flags);
        dest.writeValue(retry);
        dest.writeValue(replaceFile);
        dest.writeValue(unmeteredOnly);
        dest.writeValue(unmeteredConnectionsOnly);
        dest.writeValue(numPieces);
    }

    @Override
    public int describeContents() {
        // None of the fields is a file descriptor, so no special content flags are reported.
        return 0;
    }

    public static final Creator<DownloadParams> CREATOR = new Creator<DownloadParams>() {
        @Override
        public DownloadParams createFromParcel(Parcel in) {
            return new DownloadParams(in);
        }

        @Override
        public DownloadParams[] newArray(int size) {
            return new DownloadParams[size];
        }
    };
}
