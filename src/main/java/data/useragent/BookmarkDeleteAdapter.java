/*
 * Deletes bookmark rows by url. bind fills the single placeholder of createQuery from the Bookmark
 * it is given.
 */
package data.useragent;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;

import data.entity.Bookmark;

public final class BookmarkDeleteAdapter extends EntityDeletionOrUpdateAdapter
{

	public BookmarkDeleteAdapter(AppDatabase appDatabase)
	{
		super(appDatabase);
	}

	@Override
	public final void bind(@NonNull SupportSQLiteStatement supportSQLiteStatement, Object obj)
	{
		Bookmark bookmark = (Bookmark) obj;
		// For a null url the WHERE clause becomes url = NULL, which matches no row, so nothing is
		// deleted.
		if (bookmark.url == null) {
			supportSQLiteStatement.bindNull(1);
		} else {
			supportSQLiteStatement.bindString(1, bookmark.url);
		}
	}

	@Override
	@NonNull
	public final String createQuery()
	{
		// Only url identifies the row. Name and dateAdded play no part in the delete.
		return "DELETE FROM `BrowserBookmark` WHERE `url` = ?";
	}
}
