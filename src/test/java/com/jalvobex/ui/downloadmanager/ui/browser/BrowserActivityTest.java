/*
 * Drives the downloader's browser from start to finish under Robolectric. The home screen opens
 * it, a typed address loads, the bookmark snackbar leads to the detail screen, the save writes the
 * bookmarks table, and the bookmarks list then shows the row. The second test starts on the detail
 * screen with a row inserted directly and checks that a blank address is refused. Both tests read
 * the table back through stored, which queries on a worker thread and matches by address.
 */
package com.jalvobex.ui.downloadmanager.ui.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import bookmarkdetails.BookmarkDetailActivity;

import bookmarks.BookmarksFragment;

import com.jalvobex.R;
import com.jalvobex.Screens;
import com.jalvobex.ui.base.BaseActivity;
import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;

import data.entity.Bookmark;

import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The downloader's browser, opened from the downloads screen: a bookmarked page is stored, edited and listed. */
@RunWith(RobolectricTestRunner.class)
public class BrowserActivityTest {

    Application app;

    @Before
    public void signed() {
        Screens.signApp();
        // Read only after Screens.signApp has run; the tests use it for the database and for the
        // queue of started activities.
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aBookmarkedPageLandsInTheBookmarksAndTheirList() {
        BaseActivity home = Robolectric.buildActivity(BaseActivity.class).setup().get();
        home.showScreen(R.id.navigation_downloads);
        // Runs posted main-thread work, so the downloads screen is in place before its browser
        // button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Empties the queue of activities that home's setup already started, so the next intent
        // read is the one this button click produces.
        while (shadowOf(app).getNextStartedActivity() != null) {
            continue;
        }
        home.findViewById(R.id.open_browser).performClick();
        BrowserActivity browser = Robolectric.buildActivity(BrowserActivity.class, Screens.nextStartedActivity(5_000)).setup().get();

        // The user goes to an address and the page loads.
        browser.binding.includedToolbar.searchInput.setText("https://example.org/page");
        // Sends the Go action as the keyboard would; the next assertion shows this makes the web
        // view take the typed address.
        browser.binding.includedToolbar.searchInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        WebView page = browser.binding.webView;
        assertEquals("https://example.org/page", page.getUrl());
        // Robolectric's web view loads nothing, so the finished-page callback is called by hand
        // with the same address.
        shadowOf(page).getWebViewClient().onPageFinished(page, page.getUrl());

        shadowOf(browser).clickMenuItem(R.id.add_bookmark_menu);
        // The snackbar is posted rather than shown at once, so the test waits up to five seconds
        // for its action button to exist.
        Screens.runUntil(() -> browser.findViewById(com.google.android.material.R.id.snackbar_action) != null, 5_000);
        browser.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent edit = Screens.nextStartedActivity(5_000);
        assertEquals(BookmarkDetailActivity.class.getName(), edit.getComponent().getClassName());
        BookmarkDetailActivity detail = Robolectric.buildActivity(BookmarkDetailActivity.class, edit).setup().get();
        ((EditText) detail.findViewById(R.id.bookmark_name)).setText("Example page");
        detail.findViewById(R.id.bookmark_save).performClick();
        // The detail screen finishing is the sign that the save went through; the stored row is
        // read only after it.
        Screens.runUntil(detail::isFinishing, 5_000);
        assertEquals("Example page", stored("https://example.org/page").name);

        shadowOf(browser).clickMenuItem(R.id.bookmarks_menu);
        shadowOf(Looper.getMainLooper()).idle();
        BookmarksFragment list = (BookmarksFragment) browser.getSupportFragmentManager().findFragmentById(android.R.id.content);
        // The adapter fills only after a database query, so the test polls rather than asserting
        // at once.
        Screens.runUntil(() -> list.adapter.items.stream().anyMatch(b -> "Example page".equals(b.name)), 5_000);
    }

    /** An emptied address is not saved: the screen stays and the bookmark keeps its name. */
    @Test
    public void aBookmarkWithoutAnAddressIsNotSaved() throws Exception {
        Bookmark kept = new Bookmark("https://example.org/kept", "Kept", 1L);
        // Inserts on a worker thread and blocks on the Future, so the row exists before the screen
        // opens with it.
        Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(app).downloadDao().insert(kept).blockingGet()).get();
        BookmarkDetailActivity detail = Robolectric.buildActivity(BookmarkDetailActivity.class,
                new Intent(app, BookmarkDetailActivity.class).putExtra("bookmark", kept)).setup().get();
        ((EditText) detail.findViewById(R.id.bookmark_name)).setText("Renamed");
        ((EditText) detail.findViewById(R.id.bookmark_url)).setText(" ");
        detail.findViewById(R.id.bookmark_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A refused save shows as the screen staying open, and the stored name must still be the
        // original one.
        assertFalse(detail.isFinishing());
        assertEquals("Kept", stored("https://example.org/kept").name);
    }

    /** The bookmarks table's row for the address, read off the main thread as Room requires. */
    private Bookmark stored(String url) {
        try {
            // Takes the first list the query emits, on its own thread; a missing row or any
            // failure becomes an AssertionError.
            List<?> rows = (List<?>) Executors.newSingleThreadExecutor().submit(() -> AppDatabase.getInstance(app).downloadDao().observeAll().blockingFirst()).get();
            for (Object row : rows) {
                if (url.equals(((Bookmark) row).url)) {
                    return (Bookmark) row;
                }
            }
            throw new AssertionError("no bookmark " + url);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
