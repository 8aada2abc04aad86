/*
 * Serves two callbacks through one object holding an owner and an item: run() as an RxJava Action
 * and onMenuItemClick() as a popup menu listener. Each reads owner as a different type, so an
 * instance built for one callback must not be used for the other.
 */
package com.applovin.impl.sdk.ad;

import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.service.DownloadService;

import app.external.DetailsFragment;
import app.network.DataSourceFactory;
import app.streams.WatchlistCallback;
import data.entity.Session;

import io.reactivex.rxjava3.functions.Action;

import model.MediaItem2;

/**
 * The app's merged lambda (owner, item) that the shrinker placed in this package: the featured
 * slider's My List button, once the movie is fetched, removes it from the local favourites; and
 * the download row's popup menu (owner = the row holder of the downloads list).
 */
public final class d_2 implements Action, PopupMenu.OnMenuItemClickListener {
    public final Object owner;
    public final Object item;

    public d_2(Object owner, Object item) {
        this.owner = owner;
        this.item = item;
    }

    /**
     * Runs with no input once the upstream completes, and the item given at construction is the
     * one removed.
     */
    @Override
    public final void run() {
        ((WatchlistCallback) this.owner).holder.controller.appContainer.removeMovie((MediaItem2) this.item);
    }

    /**
     * Download row menu: details opens the row as a tap does, share sends the file, share link
     * sends its url and delete cancels the download (the service removes it).
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        DetailsFragment.ItemViewHolder holder = (DetailsFragment.ItemViewHolder) this.owner;
        Session session = holder.item.session;
        Context context = holder.itemView.getContext();
        int id = menuItem.getItemId();
        if (id == R.id.open_details_menu) {
            holder.onClick(holder.itemView);
        } else if (id == R.id.share_menu) {
            // The file is shared through a URI built by DataSourceFactory, and the read grant lets
            // the receiving app open it without a storage permission of its own.
            Intent share = new Intent(Intent.ACTION_SEND).setType("video/*")
                    .putExtra(Intent.EXTRA_STREAM, new DataSourceFactory(context).getFileUri(session.uri, session.fileName))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Both share actions title the chooser with the file name.
            context.startActivity(Intent.createChooser(share, session.fileName));
        } else if (id == R.id.share_url_menu) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, session.url);
            context.startActivity(Intent.createChooser(share, session.fileName));
        } else if (id == R.id.delete_menu) {
            // Deletion here only asks DownloadService to cancel the entry with this session id;
            // the row itself is not touched.
            context.startService(new Intent(context, DownloadService.class)
                    .setAction(DownloadService.ACTION_CANCEL).putExtra("id", session.id));
        } else {
            // Unknown ids return false so the menu can pass the item on; every handled id returns
            // true.
            return false;
        }
        return true;
    }
}
