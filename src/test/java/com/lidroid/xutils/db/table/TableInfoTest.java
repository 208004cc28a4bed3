package com.lidroid.xutils.db.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lidroid.xutils.Database;
import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.annotation.NoAutoIncrement;
import com.lidroid.xutils.db.annotation.Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

/** A table description built from annotated beans: name, id column and the columns that are stored. */
@RunWith(RobolectricTestRunner.class)
public class TableInfoTest {

    static class Viewer {
        long id;
        String nickname;
        int level;
    }

    static class RoomViewer extends Viewer {
        static int created;
        String nickname;
    }

    @Table(name = "live_room")
    static class Room {
        @Id
        @NoAutoIncrement
        int roomId;
        int setterCalls;

        public void setRoomId(int roomId) {
            this.roomId = roomId;
            setterCalls++;
        }
    }

    @Test
    public void describesTheBeanTable() {
        Database database = new Database("table_test.db");

        assertEquals("live_room", TableUtils.getTableName(Room.class));
        TableInfo info = TableInfo.getTableInfo(database, RoomViewer.class);
        assertEquals("RoomViewer", info.tableName);
        assertSame(info, TableInfo.getTableInfo(database, RoomViewer.class));

        // The id is the parent's "id" field: a long without @NoAutoIncrement, so 0 reads as not yet assigned.
        RoomViewer viewer = new RoomViewer();
        assertEquals("id", info.idColumn.getColumnName());
        assertTrue(info.idColumn.isAutoIncrement());
        assertNull(info.idColumn.getFieldValue(viewer));
        info.idColumn.setIdValue(viewer, 42L);
        assertEquals(42L, viewer.id);
        assertEquals(42L, info.idColumn.getFieldValue(viewer));

        // Static fields and the id are no columns; the subclass's nickname wins over its parent's.
        assertEquals(new HashSet<>(Arrays.asList("nickname", "level")), info.columns.keySet());
        assertEquals(RoomViewer.class, info.columns.get("nickname").getField().getDeclaringClass());

        // An @Id with @NoAutoIncrement keeps 0 as a value; the id goes in through the bean's setter as an int.
        IdColumn roomId = TableInfo.getTableInfo(database, Room.class).idColumn;
        Room room = new Room();
        assertFalse(roomId.isAutoIncrement());
        assertEquals(0, roomId.getFieldValue(room));
        roomId.setIdValue(room, 7L);
        assertEquals(7, room.roomId);
        assertEquals(1, room.setterCalls);
    }
}
