/*
 * Shows bookmarks in a list for BookmarksFragment. The fragment hands each new table read to
 * submit, which replaces the list and redraws every row. Each holder binds its row's text and
 * three listeners, which call back into the fragment, open a child dialog or go through
 * ClickDispatcher.
 */
package bookmarks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvobex.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.handlers.ClickDispatcher;
import data.entity.Bookmark;

/**
 * The rows of BookmarksFragment: a tap opens the page in the browser, a long press the bookmark's
 * dialog, the menu button the row's popup (ClickDispatcher kind 1).
 */
public final class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkHolder> {
    public final BookmarksFragment fragment;
    /**
     * Starts empty, so the count is 0 before the first submit.
     */
    public List<Bookmark> items = new ArrayList<>();

    public BookmarkAdapter(BookmarksFragment fragment) {
        this.fragment = fragment;
    }

    public final void submit(List<Bookmark> items) {
        // The given list is kept as it is, not copied. The whole list is redrawn, since no
        // difference between old and new is computed.
        this.items = items;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BookmarkHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BookmarkHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BookmarkHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Read by the row's menu click only to make sure the class is initialised. */
    public static final class BookmarkConstants {
        public static int STATE;
    }

    public final class BookmarkHolder extends RecyclerView.ViewHolder {
        public final BookmarkAdapter adapter = BookmarkAdapter.this;
        public final TextView name;
        public final TextView url;
        public final View menu;

        public BookmarkHolder(View view) {
            super(view);
            this.name = view.findViewById(R.id.bookmark_name);
            this.url = view.findViewById(R.id.bookmark_url);
            this.menu = view.findViewById(R.id.bookmark_menu);
        }

        /**
         * Listeners are set anew on every bind, so a recycled holder acts on the bookmark it shows
         * now, not on the one it held before.
         */
        public final void bind(Bookmark bookmark) {
            name.setText(bookmark.name);
            url.setText(bookmark.url);
            itemView.setOnClickListener(v -> fragment.openBookmark(bookmark));
            itemView.setOnLongClickListener(v -> {
                BookmarkDialog.newInstance(bookmark).show(fragment.getChildFragmentManager(), "bookmark");
                // Returning true consumes the long press, so the plain click does not also open
                // the page.
                return true;
            });
            menu.setOnClickListener(new ClickDispatcher(1, this, bookmark));
        }
    }
}
