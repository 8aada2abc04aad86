/*
 * Shows a list whose visible rows can be narrowed by a text query. items holds the full list and
 * filteredItems the subset now shown, and getCount and getItem read only filteredItems. getFilter
 * builds a Filter whose performFiltering matches each item's toString() against the query, and
 * whose publishResults swaps in the result and refreshes the view. Both lists start as the list
 * passed to the constructor.
 */
package ui.filter;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import d2.TextNormalizer;

public class FilterableListAdapter<T> extends ArrayAdapter<T> implements Filterable {

    public final Context context;
    public final List<T> items;
    public List<T> filteredItems;

    public FilterableListAdapter(int resource, @NonNull  FragmentActivity context, @NonNull List items) {
        super(context, resource, items);
        this.context = context;
        this.items = items;
        this.filteredItems = items;
    }

    @Override
    public final int getCount() {
        return filteredItems != null ? filteredItems.size() : 0;
    }

    @Override
    @NonNull
    public final Filter getFilter() {
        return new Filter() {
            @Override
            public final FilterResults performFiltering(CharSequence constraint) {
                // A null or empty query returns items itself, so clearing the query restores every
                // row. Otherwise the query and each item's text go through
                // TextNormalizer.normalize and are lowercased in the same default locale. For
                // example, a query whose normalized form is "be" keeps an item whose normalized
                // text is "beta".
                String filterString = constraint != null ? constraint.toString() : null;
                List<T> resultList;

                if (filterString != null && !filterString.isEmpty()) {
                    List<T> filteredList = new ArrayList<>();
                    String queryString = TextNormalizer.normalize(filterString).toLowerCase(Locale.getDefault());
                    for (T item : items) {
                        if (TextNormalizer.normalize(item.toString()).toLowerCase(Locale.getDefault()).contains(queryString)) {
                            filteredList.add(item);
                        }
                    }
                    resultList = filteredList;
                } else {
                    resultList = items;
                }

                FilterResults results = new FilterResults();
                results.values = resultList;
                results.count = resultList.size();
                return results;
            }

            @Override
            public final void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls this on the main thread once performFiltering has finished. The
                // unchecked cast holds because performFiltering always stores a List<T> in values.
                filteredItems = (List<T>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    @Nullable
    public final T getItem(int position) {
        // Positions index filteredItems, so they line up with getCount. A position past the end
        // throws from List.get.
        return filteredItems != null ? filteredItems.get(position) : null;
    }
}
