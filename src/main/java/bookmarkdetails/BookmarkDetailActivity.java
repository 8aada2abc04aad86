/*
 * Edits or creates a browser bookmark. onCreate fills the fields from the "bookmark" extra when it
 * is present. save checks the address and writes to the bookmarks table on the IO scheduler. Back
 * on the main thread it returns the saved bookmark with RESULT_OK and finishes; a write still
 * pending is disposed along with the activity.
 */
package bookmarkdetails;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.jalvobex.R;
import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;

import java.util.Collections;

import data.entity.Bookmark;
import data.useragent.BookmarkDao;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Edits a browser bookmark (the "bookmark" extra): its name and address are saved to the
 * bookmarks table and the saved bookmark goes back to the caller as the result.
 */
public class BookmarkDetailActivity extends AppCompatActivity {
    public Bookmark bookmark;
    public EditText nameField;
    public EditText urlField;
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookmark_detail);
        bookmark = getIntent().getParcelableExtra("bookmark");
        nameField = findViewById(R.id.bookmark_name);
        urlField = findViewById(R.id.bookmark_url);
        // Without the extra the form starts empty and save creates a new bookmark.
        if (bookmark != null) {
            nameField.setText(bookmark.name);
            urlField.setText(bookmark.url);
        }
        findViewById(R.id.bookmark_save).setOnClickListener(v -> save());
    }

    /** The address is the bookmark's key: a changed address replaces the old row. */
    public final void save() {
        String url = urlField.getText().toString().trim();
        // The address is trimmed first, so one made only of spaces counts as empty and nothing is
        // saved; the name may stay empty.
        if (url.isEmpty()) {
            urlField.requestFocus();
            return;
        }
        // An edited bookmark keeps its first dateAdded; a new one takes the current time.
        Bookmark saved = new Bookmark(url, nameField.getText().toString().trim(),
                bookmark != null ? bookmark.dateAdded : System.currentTimeMillis());
        BookmarkDao dao = AppDatabase.getInstance(this).downloadDao();
        Completable write;
        if (bookmark != null && bookmark.url.equals(url)) {
            write = Completable.fromSingle(dao.update(saved));
        } else if (bookmark != null) {
            // A changed address deletes the old row and only then inserts the new one, because
            // andThen starts the insert after the delete completes; a failed delete skips the
            // insert. Editing a.com to b.com removes the a.com row and inserts b.com with the old
            // date.
            write = Completable.fromSingle(dao.delete(Collections.singletonList(bookmark)))
                    .andThen(Completable.fromSingle(dao.insert(saved)));
        } else {
            write = Completable.fromSingle(dao.insert(saved));
        }
        disposables.add(write.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    setResult(RESULT_OK, new Intent().putExtra("bookmark", saved));
                    finish();
                }, error -> urlField.setError(error.getMessage())));
    }

    @Override
    protected void onDestroy() {
        // Disposing here keeps a write still in progress from calling setResult and finish on a
        // destroyed activity.
        disposables.clear();
        super.onDestroy();
    }
}
