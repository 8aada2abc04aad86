/*
 * One object serves two callbacks. As an RxJava Action, its run stores an anime entry through the
 * view model's repository database. As a popup menu listener, it handles a bookmark row's menu.
 * The owner and item fields carry the context each callback casts back to: run expects an
 * AnimeViewModel and a NamedItem, and the menu handler expects a BookmarkHolder and a Bookmark. A
 * mismatched pair fails with ClassCastException only when the callback fires.
 */
package actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.jalvobex.R;
import com.jalvobex.ui.viewmodels.AnimeViewModel;

import java.util.Collections;

import bookmarkdetails.BookmarkDetailActivity;
import bookmarks.BookmarkAdapter;
import data.entity.Bookmark;
import io.reactivex.rxjava3.functions.Action;
import logging.AppLog;
import model.NamedItem;

/**
 * The app's merged lambda (kind, owner, item): kind 3 is a bookmark row's popup menu (edit, copy
 * link, share, delete through its BookmarksFragment); kind 8 adds an anime to the local My List
 * (the counterpart of the removal that trackselection.b_2 kind 10 runs).
 */
public final class MultiAction implements Action, PopupMenu.OnMenuItemClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public MultiAction(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        AnimeViewModel animeViewModel = (AnimeViewModel) this.owner;
        NamedItem entry = (NamedItem) this.item;
        AppLog.instance.log("Adding %s to database", new Object[]{entry.getTitle()});
        animeViewModel.repository.database.insertHistory(entry);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        BookmarkAdapter.BookmarkHolder holder = (BookmarkAdapter.BookmarkHolder) this.owner;
        Context context = holder.itemView.getContext();
        Bookmark bookmark = (Bookmark) this.item;
        int id = menuItem.getItemId();
        if (id == R.id.edit_bookmark_menu) {
            Intent intent = new Intent(context, BookmarkDetailActivity.class);
            // The whole Bookmark goes in as an extra, which compiles only because it matches
            // putExtra's Parcelable or Serializable overload; the edit screen reads it back under
            // the same "bookmark" key.
            intent.putExtra("bookmark", bookmark);
            context.startActivity(intent);
        } else if (id == R.id.copy_bookmark_menu) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // The clip's label is the bookmark's name and the copied text is its URL.
            clipboard.setPrimaryClip(ClipData.newPlainText(bookmark.name, bookmark.url));
        } else if (id == R.id.share_bookmark_menu) {
            // Only the URL is shared, as plain text; the name titles the chooser.
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, bookmark.url);
            context.startActivity(Intent.createChooser(share, bookmark.name));
        } else if (id == R.id.delete_bookmark_menu) {
            // Deletion goes through the fragment that owns the adapter, as a one-element immutable
            // list, because the same method also takes several bookmarks at once.
            holder.adapter.fragment.deleteBookmarks(Collections.singletonList(bookmark));
        } else {
            // Unknown ids return false so the menu passes the click on; every handled id falls
            // through to return true.
            return false;
        }
        return true;
    }
}
