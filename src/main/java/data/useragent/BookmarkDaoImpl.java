package data.useragent;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import com.jalvobex.ui.downloadmanager.core.storage.AppDatabase;

import java.util.List;

import data.entity.Bookmark;

public final class BookmarkDaoImpl implements BookmarkDao
{
	public final RoomDatabase database;
	public final BookmarkInsertAdapter insertionAdapter;
	public final BookmarkDeleteAdapter deletionAdapter;
	public final BookmarkUpdateAdapter updateAdapter;


	/**
	 * All three adapters use the same database. The callables read database and the adapters
	 * through these public fields.
	 */
	public BookmarkDaoImpl(@NonNull AppDatabase appDatabase)
	{
		this.database = appDatabase;
		this.insertionAdapter = new BookmarkInsertAdapter(appDatabase);
		this.deletionAdapter = new BookmarkDeleteAdapter(appDatabase);
		this.updateAdapter = new BookmarkUpdateAdapter(appDatabase);
	}

	@Override
	public final ma.d_2 insert(final Bookmark bookmark)
	{
		InsertBookmarkCallable insertBookmarkCallable = new InsertBookmarkCallable(this, bookmark);
		// This only builds the callable. No database work happens in this method.
		return new ma.d_2<>(insertBookmarkCallable);
	}

	@Override
	public final ma.d_2 delete(final List list)
	{
		final DeleteBookmarksCallable callable;
		callable = new DeleteBookmarksCallable(this,list);
		return new ma.d_2<>(callable);
	}

	@Override
	public final ma.d_2 update(final Bookmark bookmark)
	{
		UpdateBookmarkCallable updateBookmarkCallable = new UpdateBookmarkCallable(this, bookmark);
		return new ma.d_2<>(updateBookmarkCallable);
	}

	@Override
	public final ja.d_2 observeAll()
	{
		RoomSQLiteQuery query = RoomSQLiteQuery.d(0, "SELECT * FROM BrowserBookmark");
		String[] names = {"BrowserBookmark"  };
		GetAllBookmarksCallable getAllBookmarksCallable = new GetAllBookmarksCallable(this, query);
		return RxRoom.a(this.database, false, names, getAllBookmarksCallable);
	}

	@Override
	public final ma.a_2 findByUrl(String url)
	{
		final RoomSQLiteQuery query;
		query = RoomSQLiteQuery.d(1, "SELECT * FROM BrowserBookmark WHERE url = ?");
		// A null url binds NULL, which matches no row, so the lookup ends in
		// EmptyResultSetException.
		if (url == null) {
			query.bindNull(1);
		} else {
			query.bindString(1, url);
		}
		final GetBookmarkCallable callable;
		callable = new GetBookmarkCallable(this, query);
	return RxRoom.b(callable);
	}
}
