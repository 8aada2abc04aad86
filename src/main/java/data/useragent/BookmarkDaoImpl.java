/*
 * Implements BookmarkDao over one RoomDatabase. The constructor builds the insert, delete and
 * update adapters on that same database. Each write wraps a callable in SingleFromCallable, so no
 * SQL runs until something subscribes, and every subscription runs it again. Reads acquire a
 * RoomSQLiteQuery, bind its arguments and hand it to a callable that owns the query and releases
 * it in finalize. The callables reach the database and the adapters through this class's public
 * fields.
 */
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


	public BookmarkDaoImpl(@NonNull AppDatabase appDatabase)
	{
		this.database = appDatabase;
		this.insertionAdapter = new BookmarkInsertAdapter(appDatabase);
		this.deletionAdapter = new BookmarkDeleteAdapter(appDatabase);
		this.updateAdapter = new BookmarkUpdateAdapter(appDatabase);
	}

	@Override
	public final io.reactivex.rxjava3.internal.operators.single.SingleFromCallable insert(final Bookmark bookmark)
	{
		InsertBookmarkCallable insertBookmarkCallable = new InsertBookmarkCallable(this, bookmark);
		// Subscribing twice inserts twice. Because the adapter uses INSERT OR REPLACE, a second
		// run replaces the row instead of failing.
		return new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<>(insertBookmarkCallable);
	}

	@Override
	public final io.reactivex.rxjava3.internal.operators.single.SingleFromCallable delete(final List list)
	{
		final DeleteBookmarksCallable callable;
		callable = new DeleteBookmarksCallable(this,list);
		return new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<>(callable);
	}

	@Override
	public final io.reactivex.rxjava3.internal.operators.single.SingleFromCallable update(final Bookmark bookmark)
	{
		UpdateBookmarkCallable updateBookmarkCallable = new UpdateBookmarkCallable(this, bookmark);
		return new io.reactivex.rxjava3.internal.operators.single.SingleFromCallable<>(updateBookmarkCallable);
	}

	@Override
	public final io.reactivex.rxjava3.core.Flowable observeAll()
	{
		// The 0 is the number of bind arguments, since this SELECT has no placeholder.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM BrowserBookmark", 0);
		// The table list names only BrowserBookmark, the single table the query reads.
		String[] names = {"BrowserBookmark"  };
		GetAllBookmarksCallable getAllBookmarksCallable = new GetAllBookmarksCallable(this, query);
		return RxRoom.a(this.database, false, names, getAllBookmarksCallable);
	}

	@Override
	public final io.reactivex.rxjava3.core.Single findByUrl(String url)
	{
		final RoomSQLiteQuery query;
		query = RoomSQLiteQuery.acquire("SELECT * FROM BrowserBookmark WHERE url = ?", 1);
		// Binding NULL makes the condition url = NULL, which SQL never treats as true. A null url
		// therefore matches no row, and the Single fails with EmptyResultSetException.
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
