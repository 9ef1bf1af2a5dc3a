/*
 * Stand-in for LitePal's DataSupport (LitePal is not served by the registries here): a small
 * object store on Android's SQLite with only the members this app calls. Each model class has a
 * table named after it, with a column per field: String as TEXT; int, long, boolean and Date (in
 * milliseconds) as INTEGER. The field "id" holds the row id.
 */
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DataSupport {

    private static final String ID = "id";

    private static SQLiteOpenHelper sHelper;
    private static Context sHelperContext;

    /**
     * Inserts this object, or updates its row when it already has one. After an insert the
     * object's id field holds the new row id.
     */
    public boolean save() {
        try {
            SQLiteDatabase db = database(getClass());
            ContentValues values = new ContentValues();
            Field idField = null;
            for (Field field : fields(getClass())) {
                if (ID.equals(field.getName())) {
                    idField = field;
                } else {
                    put(values, field.getName(), field.get(this));
                }
            }
            long id = idField == null ? 0 : idField.getLong(this);
            if (id > 0 && db.update(table(getClass()), values, ID + " = ?",
                    new String[]{String.valueOf(id)}) > 0) {
                return true;
            }
            id = db.insert(table(getClass()), null, values);
            if (id == -1) {
                return false;
            }
            if (idField != null) {
                if (idField.getType() == int.class) {
                    idField.setInt(this, (int) id);
                } else {
                    idField.setLong(this, id);
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, null, null);
    }

    /**
     * The object stored under that id, or null when there is none.
     */
    public static <T> T find(Class<T> modelClass, long id) {
        List<T> found = query(modelClass, ID + " = ?", new String[]{String.valueOf(id)});
        return found.isEmpty() ? null : found.get(0);
    }

    public static int delete(Class<?> modelClass, long id) {
        return database(modelClass).delete(table(modelClass), ID + " = ?",
                new String[]{String.valueOf(id)});
    }

    private static <T> List<T> query(Class<T> modelClass, String selection, String[] args) {
        List<T> result = new ArrayList<>();
        Cursor cursor = database(modelClass).query(table(modelClass), null, selection, args,
                null, null, ID);
        try {
            while (cursor.moveToNext()) {
                T model = modelClass.newInstance();
                for (Field field : fields(modelClass)) {
                    int column = cursor.getColumnIndex(field.getName());
                    if (column != -1 && !cursor.isNull(column)) {
                        field.set(model, read(cursor, column, field.getType()));
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return result;
    }

    private static Object read(Cursor cursor, int column, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(column);
        } else if (type == int.class || type == Integer.class) {
            return cursor.getInt(column);
        } else if (type == boolean.class || type == Boolean.class) {
            return cursor.getInt(column) != 0;
        } else if (type == Date.class) {
            return new Date(cursor.getLong(column));
        }
        return cursor.getLong(column);
    }

    private static void put(ContentValues values, String column, Object value) {
        if (value == null) {
            values.putNull(column);
        } else if (value instanceof String) {
            values.put(column, (String) value);
        } else if (value instanceof Boolean) {
            values.put(column, (Boolean) value ? 1 : 0);
        } else if (value instanceof Date) {
            values.put(column, ((Date) value).getTime());
        } else {
            values.put(column, ((Number) value).longValue());
        }
    }

    /**
     * The stored fields of a model: its own and its superclasses' up to DataSupport, of the types
     * this store knows, leaving out static ones.
     */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = modelClass; c != DataSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only String, int, long, boolean and Date fields are stored here. float, double
                // and other fields are left out of the table, unlike LitePal, which also stores
                // float and double columns.
                if (!Modifier.isStatic(field.getModifiers()) && columnType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String columnType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        } else if (type == int.class || type == Integer.class || type == long.class
                || type == Long.class || type == boolean.class || type == Boolean.class
                || type == Date.class) {
            return "INTEGER";
        }
        return null;
    }

    private static String table(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase();
    }

    /**
     * The app's database, with the model's table created when it is missing.
     */
    private static synchronized SQLiteDatabase database(Class<?> modelClass) {
        if (sHelper == null || sHelperContext != LitePalApplication.getContext()) {
            if (sHelper != null) {
                sHelper.close();
            }
            sHelperContext = LitePalApplication.getContext();
            // The database name and version are fixed here, and onCreate and onUpgrade are empty.
            // LitePal takes both from litepal.xml and upgrades the schema on a version change.
            // Here, a field added after its table exists gets no column, because tables are only
            // created with IF NOT EXISTS.
            sHelper = new SQLiteOpenHelper(sHelperContext, "litepal.db", null, 1) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                }
            };
        }
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
                .append(table(modelClass)).append(" (" + ID + " INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : fields(modelClass)) {
            if (!ID.equals(field.getName())) {
                sql.append(", ").append(field.getName()).append(' ').append(columnType(field.getType()));
            }
        }
        SQLiteDatabase db = sHelper.getWritableDatabase();
        db.execSQL(sql.append(')').toString());
        return db;
    }
}
