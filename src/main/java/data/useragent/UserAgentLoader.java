/*
 * Maps every row of the query supplied by UserAgentDaoImpl to a UserAgentEntity and returns them
 * as a list. The callable owns the query and releases it in finalize, so it can run again on each
 * call. The columns id, userAgent and readOnly are found by name, and a missing column throws
 * before any row is read.
 */
package data.useragent;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import entities.UserAgentEntity;

public final class UserAgentLoader implements Callable
{
	public final RoomSQLiteQuery            query;
	public final UserAgentDaoImpl daoImpl;


	public UserAgentLoader(UserAgentDaoImpl daoImpl, RoomSQLiteQuery roomSQLiteQuery)
	{
		this.daoImpl = daoImpl;
		this.query = roomSQLiteQuery;
	}

	@Override
	public final void finalize()
	{
		this.query.release();
	}

	@Override
	@Nullable
	public final Object call()
		throws Exception
	{
		UserAgentDaoImpl    userAgentDaoImpl = this.daoImpl;
		RoomSQLiteQuery     roomSQLiteQuery  = this.query;
		Cursor cursor           = DBUtil.query(userAgentDaoImpl.database, roomSQLiteQuery, false);
		try
		{
			int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
			int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
			int readOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "readOnly");
			// The list is pre-sized to the row count. An empty result gives an empty list.
			ArrayList<UserAgentEntity> arrayList = new ArrayList<UserAgentEntity>(cursor.getCount());
			while (cursor.moveToNext())
			{
				// The constructor takes only the userAgent text, which stays null for a NULL
				// column. id and readOnly are set afterwards.
				UserAgentEntity userAgentEntity = new UserAgentEntity(cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex));
				userAgentEntity.id = cursor.getLong(idIndex);
				// readOnly is stored as an integer: 0 becomes false, and any other value, such as
				// 1, becomes true.
				userAgentEntity.readOnly = cursor.getInt(readOnlyIndex) != 0;
				arrayList.add(userAgentEntity);
			}
			return arrayList;
		}
		finally
		{
			// The cursor is closed on both the return path and the exception path.
			cursor.close();
		}
	}
}
