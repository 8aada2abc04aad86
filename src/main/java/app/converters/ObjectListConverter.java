/*
 * Room type converter that stores an untyped list as a Gson JSON array and reads it back with a
 * List token, so Gson chooses the list implementation and default element types.
 */
package app.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public final class ObjectListConverter {
    @TypeConverter
    public static List<Object> fromJson(String value) {
        // The anonymous TypeToken subclass keeps the generic List type at runtime so Gson knows to
        // build a list; Object elements come back as Gson's defaults.
        Type type = new TypeToken<List<Object>>() {
        }.getType();
        return new com.google.gson.Gson().fromJson(value, type);
    }

    @TypeConverter
    public static String toJson(List<Object> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
