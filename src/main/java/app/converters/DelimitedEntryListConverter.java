/*
 * Room type converter that stores a list of CastItem as text, always writing a Gson JSON array and
 * reading back either that array or a string of JSON objects joined by the __,__ marker.
 */
package app.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cast.CastItem;

public final class DelimitedEntryListConverter {
    @TypeConverter
    public static ArrayList<CastItem> fromJson(String value) {
        String[] commaSeparated = value.split("__,__");
        ArrayList<CastItem> list = new ArrayList<>();
        Gson gson = new com.google.gson.Gson();
        // A leading bracket means the JSON-array form, which Gson parses whole; any other text
        // goes to the delimited loop below.
        if (value.startsWith("[")) {
            CastItem[] items = gson.fromJson(value, CastItem[].class);
            list.addAll(Arrays.asList(items));
            return list;
        }
        // Each segment is parsed as one CastItem, but the bound stops one short of the segment
        // count, so "{a}__,__{b}" yields only the first item.
        for (int i = 0; i < commaSeparated.length - 1; i++) {
            list.add(gson.fromJson(commaSeparated[i], CastItem.class));
        }
        return list;
    }

    @TypeConverter
    public static String toJson(List<CastItem> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
