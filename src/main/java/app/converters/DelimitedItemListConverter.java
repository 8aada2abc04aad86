package app.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import seasons.Season;

public final class DelimitedItemListConverter {
    @TypeConverter
    public static ArrayList<Season> fromJson(String value) {
        String[] commaSeparated = value.split("__,__");
        ArrayList<Season> list = new ArrayList<>();
        Gson gson = new Gson();
        for (int i = 0; i < commaSeparated.length - 1; i++) {
            list.add(gson.fromJson(commaSeparated[i], Season.class));
        }
        return list;
    }

    @TypeConverter
    public static String toJson(List<Season> list) {
        Gson gson = new Gson();
        return gson.toJson(list);
    }
}
