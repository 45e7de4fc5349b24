/*
 * Opens a SQLite database at schema version 1, creating the cart table on first open. getItems
 * reads every row back as a CartType in row id order. Each row holds a uuid, a standard, a number
 * and a flag.
 */
package com.zj360.app.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.zj360.app.type.CartType;

import java.util.ArrayList;

/**
 * The local cart of the city shop: one row per good and spec, kept in SQLite on the device.
 */
public class DBCart extends SQLiteOpenHelper {
	private static final String DB_NAME = "zj360_cart.db";
	private static final String TABLE = "cart";

	public DBCart(Context context) {
		super(context, DB_NAME, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, uuid TEXT, standard TEXT, number INTEGER, flag INTEGER)");
	}

	/**
	 * Empty at version 1, so raising the version passed to the constructor leaves the existing
	 * table as it is.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/**
	 * Every item of the local cart, oldest first.
	 */
	public ArrayList<CartType> getItems() {
		ArrayList<CartType> items = new ArrayList<CartType>();
		// Column indexes 0 to 3 below follow this projection order. Ordering by the autoincrement
		// id keeps insertion order, and an empty table yields an empty list.
		Cursor cursor = getReadableDatabase().query(TABLE,
				new String[] { "uuid", "standard", "number", "flag" }, null, null, null, null, "_id");
		try {
			while (cursor.moveToNext()) {
				CartType item = new CartType();
				item.uuid = cursor.getString(0);
				item.standard = cursor.getString(1);
				item.number = cursor.getInt(2);
				item.flag = cursor.getInt(3);
				items.add(item);
			}
		} finally {
			// The cursor is closed even when reading a row throws.
			cursor.close();
		}
		return items;
	}
}
