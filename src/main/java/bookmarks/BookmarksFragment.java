/*
 * Lists the bookmarks table and acts on it. onStart subscribes to the table, and each emitted list
 * reaches the adapter on the main thread. onStop drops the subscription, so the table is read
 * again on the next start. Deletes run on the IO scheduler, and openBookmark starts
 * BrowserActivity with the address as its data.
 */
package bookmarks;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

import app.databinding.BookmarksBinding;
import app.ui.callbacks.DispatchCallback;
import data.entity.Bookmark;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The browser's bookmarks (BrowserBookmark table), kept in step with the table: a row opens its
 * page, its menu edits, copies, shares or deletes it, a long press opens its BookmarkDialog.
 */
public class BookmarksFragment extends Fragment {
    public BookmarksBinding binding;
    public BookmarkAdapter adapter;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_browser_bookmarks, container, false);
        adapter = new BookmarkAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.recyclerView.setEmptyView(binding.textView);
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each emission replaces the whole adapter list; the unchecked cast assumes the table
        // yields Bookmark rows.
        disposables.add(AppDatabase.getInstance(requireContext()).downloadDao().observeAll()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> adapter.submit((List<Bookmark>) items)));
    }

    @Override
    public void onStop() {
        // Clearing also disposes a delete still in progress, so its result is not handled once the
        // fragment has stopped.
        disposables.clear();
        super.onStop();
    }

    /** Deletes the bookmarks; a failure is shown in a snackbar (DispatchCallback kind 1). */
    public final void deleteBookmarks(List<Bookmark> bookmarks) {
        disposables.add(AppDatabase.getInstance(requireContext()).downloadDao().delete(bookmarks)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> { }, new DispatchCallback(1, this, bookmarks)));
    }

    /** Opens the bookmark's page in the browser. */
    public final void openBookmark(Bookmark bookmark) {
        // The address is passed unchanged as the intent's data URI.
        startActivity(new Intent(requireContext(), com.jalvobex.ui.downloadmanager.ui.browser.BrowserActivity.class)
                .setData(android.net.Uri.parse(bookmark.url)));
    }
}
