/*
 * Shows a list of MediaItemInfo entries in a RecyclerView, with one inflated row binding per
 * entry. Each bound row loads the entry's logo into its image and puts a click listener on its
 * container that receives both the holder and the entry. Rows come from the public items field,
 * and logos load with the public context field, so callers set both before binding. A null list
 * shows no rows. The adapter also holds a paging config and a MutableLiveData<String> for other
 * code to read.
 */
package app.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowItemCategoryBinding;
import app.listeners.ActionClickListener;
import app.streams.AppConfigStore;
import repository.AppContainer;
import data.company.MediaItemInfo;
import app.ui.ViewUtils;

import java.util.List;

public final class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    public AppContainer clickListener;

    public List<MediaItemInfo> items;
    public Context context;

    public final PagedList.Config pagingConfig;

    public final MutableLiveData<String> selectedCategory = new MutableLiveData<>();

    public AppConfigStore selectionListener;

    /**
     * Pages hold 12 items, prefetching starts 12 items before the end, and the first load asks for
     * 12. With placeholders off, the list counts only items that have loaded.
     */
    public CategoryAdapter() {
        PagedList.Config.Builder builder = new PagedList.Config.Builder();
        builder.setEnablePlaceholders(false);
        builder.setPageSize(12);
        builder.setPrefetchDistance(12);
        builder.setInitialLoadSizeHint(12);
        pagingConfig = builder.build();
    }

    @Override
    public int getItemCount() {
        // items may still be null before any data is assigned, and reporting zero rows keeps
        // onBindViewHolder from reading a null list.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryAdapter.CategoryViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public CategoryAdapter.CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        RowItemCategoryBinding binding = RowItemCategoryBinding.inflate(inflater, parent, false);
        return new CategoryAdapter.CategoryViewHolder(binding);
    }

    public final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final RowItemCategoryBinding binding;
        /** The adapter this row belongs to, as the click listeners read it. */
        public final CategoryAdapter adapter = CategoryAdapter.this;

        public CategoryViewHolder(RowItemCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(MediaItemInfo category) {
            // context is the adapter's field, so it must be set before the first bind.
            ViewUtils.loadImage(context, category.getLogoPath(), binding.categoryImage);
            // A new listener is made on every bind, so a recycled row's container always refers to
            // the entry it now shows.
            binding.container.setOnClickListener(new ActionClickListener(3, this, category));
        }
    }

}
