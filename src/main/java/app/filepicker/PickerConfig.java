/*
 * Parcelable settings for the file picker: start and fallback paths, access mode, default file
 * name, multi-select flag and file suffix. writeToParcel and the Parcel constructor must read and
 * write the fields in exactly the same order. If that order changes on one side only, every later
 * field is read into the wrong slot.
 */
package app.filepicker;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PickerConfig implements Parcelable {
    public final String initialPath;
    public final String fallbackPath;
    /**
     * The two-String constructor leaves this list null. Only the Parcel constructor gives it a new
     * list.
     */
    public ArrayList selectedNames;
    /**
     * SearchViewModel2 treats 0 as read mode, which checks that folders can be read and lets files
     * be picked. Any other value checks that folders can be written and lists files as disabled.
     */
    public final int accessMode;
    public String defaultName;
    public boolean multiSelect;
    public String fileSuffix;

    public PickerConfig(String dir, String filter) {
        this.initialPath = dir;
        this.fallbackPath = filter;
        this.accessMode = 1; /* write mode by default; 0 is read mode */
    }

    @Override
    public final void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.initialPath);
        dest.writeString(this.fallbackPath);
        dest.writeStringList(this.selectedNames);
        dest.writeInt(this.accessMode);
        dest.writeString(this.defaultName);
        // Parcel has no boolean writer here, so the flag is stored as byte 1 or 0. On the way back
        // in, any nonzero byte reads as true.
        dest.writeByte((byte) (this.multiSelect ? 1 : 0));
        dest.writeString(this.fileSuffix);
    }

    public static final Parcelable.Creator<PickerConfig> CREATOR = new Parcelable.Creator<PickerConfig>() {
        @Override
        public PickerConfig createFromParcel(Parcel in) {
            return new PickerConfig(in);
        }

        @Override
        public PickerConfig[] newArray(int size) {
            return new PickerConfig[size];
        }
    };

    public PickerConfig(final Parcel in) {
        this.initialPath = in.readString();
        this.fallbackPath = in.readString();
        // readStringList fills an existing list, so one is made before the read.
        selectedNames = new ArrayList<>();
        in.readStringList(selectedNames);
        this.accessMode = in.readInt();
        this.defaultName = in.readString();
        this.multiSelect = in.readByte() != 0;
        this.fileSuffix = in.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
