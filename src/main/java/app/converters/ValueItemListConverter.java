/*
 * Room type converter that stores a list of MediaItem2 as a Gson JSON array and reads it back with
 * a generic type token so each element is rebuilt as MediaItem2.
 */
package app.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import model.MediaItem2;

public final class ValueItemListConverter {
    @TypeConverter
    public static List<MediaItem2> fromJson(String value) {
        // The anonymous TypeToken subclass keeps List<MediaItem2> at runtime so Gson knows the
        // element type.
        Type type = new TypeToken<List<MediaItem2>>() {
        }.getType();
        return new com.google.gson.Gson().fromJson(value, type);
    }

    @TypeConverter
    public static String toJson(List<MediaItem2> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
