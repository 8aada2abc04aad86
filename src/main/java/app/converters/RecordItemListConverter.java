/*
 * Room type converter that stores a list of EpisodeItem as a Gson JSON array; reading uses an
 * ArrayList type token so Gson builds an ArrayList of EpisodeItem.
 */
package app.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import videos.EpisodeItem;

public final class RecordItemListConverter {
    @TypeConverter
    public static List<EpisodeItem> fromJson(String value) {
        // The generic type is captured by the anonymous subclass; without it elements would come
        // back as maps rather than EpisodeItem.
        Type type = new TypeToken<ArrayList<EpisodeItem>>() {
        }.getType();
        return new com.google.gson.Gson().fromJson(value, type);
    }

    @TypeConverter
    public static String toJson(List<EpisodeItem> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
