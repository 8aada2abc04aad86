/*
 * Runs the update adapter inside a database transaction and returns the number of rows it changed.
 */
package data.useragent;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import data.entity.Bookmark;

public final class UpdateBookmarkCallable implements Callable
{
	public final BookmarkDaoImpl daoImpl;
	public final Bookmark         bookmark;


	public UpdateBookmarkCallable(BookmarkDaoImpl daoImpl, Bookmark bookmark)
	{
		this.daoImpl = daoImpl;
		this.bookmark = bookmark;
	}

	@Override
	@Nullable
	public final Object call()
		throws Exception
	{
		BookmarkDaoImpl bookmarkDaoImpl    = this.daoImpl;
		RoomDatabase    roomDatabase       = bookmarkDaoImpl.database;
		roomDatabase.beginTransaction();
		Integer valueOf;
		try
		{
			valueOf = bookmarkDaoImpl.updateAdapter.handle(bookmark);
			// This line is reached only if the update did not throw. Otherwise endTransaction
			// rolls the update back.
			roomDatabase.setTransactionSuccessful();
		}
		finally
		{
			roomDatabase.endTransaction();
		}
		// The count is 0 when no row has the bookmark's url, and the Single still succeeds.
		return valueOf;
	}
}
