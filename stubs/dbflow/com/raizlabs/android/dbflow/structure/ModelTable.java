// Stand-in for DBFlow written for this project: maps a model class to its SQLite table by reflection.
package com.raizlabs.android.dbflow.structure;

import android.database.Cursor;

import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.config.FlowManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public final class ModelTable {
    /** Creates the table of {@code type} when the database has none yet; returns its quoted name. */
    private static String table(Class<?> type) {
        String name = '"' + type.getSimpleName() + '"';
        StringBuilder sql = new StringBuilder();
        StringBuilder keys = new StringBuilder();
        for (Field field : columns(type)) {
            sql.append(", \"").append(field.getName()).append("\" ").append(sqlType(field.getType()));
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                keys.append(keys.length() > 0 ? ", \"" : "\"").append(field.getName()).append('"');
            }
        }
        if (keys.length() > 0) {
            sql.append(", PRIMARY KEY (").append(keys).append(')');
        }
        FlowManager.getDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + name + " (" + sql.substring(2) + ")");
        return name;
    }

    /** Text arguments still match INTEGER and REAL columns: SQLite gives them the column's affinity. */
    public static <T> List<T> query(Class<T> type, String where, String[] args) {
        List<T> rows = new ArrayList<>();
        // Each query or delete first makes the model's table if it is missing, while DBFlow
        // creates its tables when it opens the database.
        try (Cursor cursor = FlowManager.getDatabase().query(table(type), null, where, args, null, null, null)) {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                T row = constructor.newInstance();
                for (Field field : columns(type)) {
                    int index = cursor.getColumnIndex(field.getName());
                    if (index >= 0 && !cursor.isNull(index)) {
                        field.set(row, read(cursor, index, field.getType()));
                    }
                }
                rows.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return rows;
    }

    public static void delete(Class<?> type, String where, Object[] args) {
        FlowManager.getDatabase().execSQL("DELETE FROM " + table(type) + (where == null ? "" : " WHERE " + where), args);
    }

    static void save(Object model) {
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (Field field : columns(model.getClass())) {
            names.append(", \"").append(field.getName()).append('"');
            marks.append(", ?");
            args.add(get(field, model));
        }
        FlowManager.getDatabase().execSQL("INSERT OR REPLACE INTO " + table(model.getClass())
                + " (" + names.substring(2) + ") VALUES (" + marks.substring(2) + ")", args.toArray());
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != BaseModel.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Fields become columns here by modifiers and type alone, while DBFlow maps only
                // fields marked with its column or key annotations unless the table asks for all
                // fields. Any type outside strings, numbers and booleans is dropped here, while
                // DBFlow stores types such as Date through its built-in converters.
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && sqlType(field.getType()) != null) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    private static String sqlType(Class<?> type) {
        return type == String.class ? "TEXT"
                : type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class ? "INTEGER"
                : type == double.class || type == Double.class || type == float.class || type == Float.class ? "REAL" : null;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        return type == String.class ? cursor.getString(index)
                : type == int.class || type == Integer.class ? (Object) cursor.getInt(index)
                : type == long.class || type == Long.class ? (Object) cursor.getLong(index)
                : type == boolean.class || type == Boolean.class ? (Object) (cursor.getInt(index) != 0)
                : type == float.class || type == Float.class ? (Object) cursor.getFloat(index) : (Object) cursor.getDouble(index);
    }

    private static Object get(Field field, Object model) {
        try {
            return field.get(model);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
