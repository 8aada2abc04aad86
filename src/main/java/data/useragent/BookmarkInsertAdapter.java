/*
 * Inserts a bookmark row. bind fills the three placeholders of createQuery in column order: url,
 * name, dateAdded.
 */
package data.useragent;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;

import data.entity.Bookmark;

public final class BookmarkInsertAdapter extends EntityInsertionAdapter
{

	public BookmarkInsertAdapter(AppDatabase appDatabase)
	{
		super(appDatabase);
	}

	@Override
	@NonNull
	public final String createQuery()
	{
		// OR REPLACE means that when the new row breaks a unique constraint, SQLite drops the old
		// row and stores this one instead of failing.
		return "INSERT OR REPLACE INTO `BrowserBookmark` (`url`,`name`,`dateAdded`) VALUES (?,?,?)";
	}

	@Override
	public final void bind(@NonNull SupportSQLiteStatement sQLiteStatement, Object obj)
	{
		Bookmark bookmark = (Bookmark) obj;
		if (bookmark.url == null) {
			sQLiteStatement.bindNull(1);
		} else {
			sQLiteStatement.bindString(1, bookmark.url);
		}
		if (bookmark.name == null) {
			sQLiteStatement.bindNull(2);
		} else {
			sQLiteStatement.bindString(2, bookmark.name);
		}
		// dateAdded is a primitive long, so unlike the strings it needs no null branch.
		sQLiteStatement.bindLong(3, bookmark.dateAdded);
	}
}
