/*
 * An abstract binding for a favourites item with thumbnail, poster, title and container views; the
 * static inflate builds the concrete binding for the item_fav layout through the data binding
 * library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalvobex.R;
import com.jalvobex.util.GridItemImageView;

public abstract class ItemFavBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final GridItemImageView movieImage;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout container;

    public ItemFavBinding(Object obj, View view, ImageView imageView, GridItemImageView gridItemImageView, TextView textView, LinearLayout linearLayout) {
        // Zero observable slots, so bindings of this type register no observables.
        super(obj, view, 0);
        this.thumbnail = imageView;
        this.movieImage = gridItemImageView;
        this.title = textView;
        this.container = linearLayout;
    }

    @NonNull
    public static ItemFavBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtil.a;
        // Inflates item_fav with attachToRoot false and no binding component; the parent is used
        // only for layout parameters, and the caller must add the root view itself.
        return (ItemFavBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_fav, viewGroup, false, null);
    }
}
