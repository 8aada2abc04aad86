/*
 * Runs the findByUrl query and turns its first row into a Bookmark. An empty result becomes an
 * EmptyResultSetException instead of a null value.
 */
package data.useragent;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.EmptyResultSetException;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import data.entity.Bookmark;

public final class GetBookmarkCallable implements Callable
{
	public final RoomSQLiteQuery query;
	public final BookmarkDaoImpl daoImpl;


	public GetBookmarkCallable(BookmarkDaoImpl daoImpl,RoomSQLiteQuery roomSQLiteQuery)
	{
		this.daoImpl = daoImpl;
		this.query = roomSQLiteQuery;
	}

	@Override
	public final void finalize()
	{
		// The query is released only when this object is collected, so repeated calls can reuse
		// it.
		this.query.release();
	}

	@Override
	@Nullable
	public final Object call()
		throws Exception
	{
		BookmarkDaoImpl daoImpl    = this.daoImpl;
		RoomSQLiteQuery query      = this.query;
		RoomDatabase    roomDatabase;
		roomDatabase = daoImpl.database;
		Cursor cursor           = DBUtil.query(roomDatabase, query, false);
		try
		{
			int urlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "url");
			int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
			int dateAddedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "dateAdded");
			Bookmark value = null;
			// Only the first row is read. If several rows share the url, the others are ignored.
			if (cursor.moveToFirst())
			{
				value = new Bookmark(cursor.isNull(urlIndex) ? null : cursor.getString(urlIndex),cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex), cursor.getLong(dateAddedIndex));
			}
			// value is non-null exactly when moveToFirst succeeded, so the throw below happens
			// only for an empty result.
			if (value != null) {
				return value;
			}
			// getSql returns the statement with its ? placeholder, so the message does not contain
			// the url that was searched.
			throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
		}
		finally
		{
			cursor.close();
		}
	}
}
