/*
 * Updates one bookmark row. bind fills the three SET placeholders and then the WHERE placeholder
 * of createQuery, in that order.
 */
package data.useragent;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;

import data.entity.Bookmark;

public final class BookmarkUpdateAdapter extends EntityDeletionOrUpdateAdapter
{

	public BookmarkUpdateAdapter(AppDatabase appDatabase)
	{
		super(appDatabase);
	}

	@Override
	public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, Object obj)
	{
		Bookmark bookmark = (Bookmark) obj;
		if (bookmark.url == null) {
			supportSQLiteStatement.bindNull(1);
		} else {
			supportSQLiteStatement.bindString(1, bookmark.url);
		}
		if (bookmark.name == null) {
			supportSQLiteStatement.bindNull(2);
		} else {
			supportSQLiteStatement.bindString(2, bookmark.name);
		}
		supportSQLiteStatement.bindLong(3, bookmark.dateAdded);
		// The old url selects the row to update
		if (bookmark.url == null) {
			supportSQLiteStatement.bindNull(4);
		} else {
			supportSQLiteStatement.bindString(4, bookmark.url);
		}
	}

	@Override
	@NonNull
	public final String createQuery()
	{
		// OR ABORT means that a constraint violation stops this statement and undoes its changes.
		// The calling transaction in UpdateBookmarkCallable then ends unsuccessfully.
		return "UPDATE OR ABORT `BrowserBookmark` SET `url` = ?,`name` = ?,`dateAdded` = ? WHERE `url` = ?";
	}
}
