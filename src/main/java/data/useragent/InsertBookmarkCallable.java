/*
 * Runs the insert adapter inside a database transaction and returns the resulting row id.
 */
package data.useragent;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import data.entity.Bookmark;

public final class InsertBookmarkCallable implements Callable
{
	public final BookmarkDaoImpl daoImpl;
	public final Bookmark bookmark;


	public InsertBookmarkCallable(BookmarkDaoImpl daoImpl,Bookmark bookmark)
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
		Long l;
		try
		{
			l = bookmarkDaoImpl.insertionAdapter.insertAndReturnId(this.bookmark);
			// This line is reached only if the insert did not throw. endTransaction then commits,
			// and after an exception it rolls back instead.
			roomDatabase.setTransactionSuccessful();
		}
		finally
		{
			roomDatabase.endTransaction();
		}
		// l is the id returned by insertAndReturnId and becomes the value of the Single.
		return l;
	}
}
