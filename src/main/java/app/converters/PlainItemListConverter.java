/*
 * Room type converter that stores a list of Genre as a Gson JSON array and reads it back through a
 * generic type token so each element is built as a Genre.
 */
package app.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import genres.Genre;

public final class PlainItemListConverter {
    @TypeConverter
    public static List<Genre> fromJson(String value) {
        // The TypeToken subclass keeps List<Genre> at runtime; without it Gson would build maps
        // instead of Genre objects.
        Type type = new TypeToken<List<Genre>>() {
        }.getType();
        return new com.google.gson.Gson().fromJson(value, type);
    }

    @TypeConverter
    public static String toJson(List<Genre> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
