/*
 * Holds one record that Gson fills from the JSON keys id, name, logo_path and origin_country, and
 * that Android can pass between components as a Parcel. CREATOR rebuilds an instance through the
 * Parcel constructor. That constructor must read the fields in the same order that writeToParcel
 * writes them: an int, then three strings.
 */
package data.company;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public final class MediaItemInfo implements Parcelable
{
	public static final Parcelable.Creator<MediaItemInfo>     CREATOR = new Parcelable.Creator<MediaItemInfo>()
	{
		@Override
		public final MediaItemInfo createFromParcel(Parcel parcel)
		{
			return new MediaItemInfo(parcel);
		}

		@Override
		public final MediaItemInfo[] newArray(int size)
		{
			return new MediaItemInfo[size];
		}
	};
    @SerializedName("id") private int    id;
    @SerializedName("name") private String name;
    @SerializedName("logo_path") private String logoPath;
    @SerializedName("origin_country") private String originCountry;

    /**
     * Reads id, name, logoPath, then originCountry. If this order differs from writeToParcel, each
     * string lands in the wrong field and no error is raised.
     */
    public MediaItemInfo(Parcel parcel)
    {
        this.id = parcel.readInt();
        this.name = parcel.readString();
        this.logoPath = parcel.readString();
        this.originCountry = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        parcel.writeInt(this.id);
        parcel.writeString(this.name);
        parcel.writeString(this.logoPath);
        parcel.writeString(this.originCountry);
    }

    public final int getId()
    {
        return this.id;
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    public final String getLogoPath()
    {
        return this.logoPath;
    }

    public final String getName()
    {
        return this.name;
    }

    @Override
    public final String toString()
    {
        // Returns the raw name, so the result is null when the JSON had no name.
        return this.name;
    }
}
