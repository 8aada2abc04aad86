/*
 * Room type converter that stores a list of Season as a Gson JSON array and reads it back into an
 * ArrayList, returning an empty list rather than null when nothing parses.
 */
package app.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import seasons.Season;

public final class DelimitedItemListConverter {
    @TypeConverter
    public static ArrayList<Season> fromJson(String value) {
        Gson gson = new Gson();
        Season[] seasons = gson.fromJson(value, Season[].class);
        ArrayList<Season> list = new ArrayList<>();
        // Gson returns null for empty or "null" input, so this check turns those cases into an
        // empty list.
        if (seasons != null) {
            for (int i = 0; i < seasons.length; i++) {
                list.add(seasons[i]);
            }
        }
        return list;
    }

    @TypeConverter
    public static String toJson(List<Season> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
