/*
 * Keeps conversion tasks in one SQLite table and turns its rows into TaskModel objects and back.
 * One shared helper comes from getInstance. insertTask adds a full row, getActiveTasks reads the
 * rows with status 1, getTaskByKeyId finds a row by its Key_ID text, and updateTask rewrites
 * progress, status and duration on the rows with that key.
 */
package lorlario.videoconvertor.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import lorlario.videoconvertor.model.TaskModel;

import java.util.ArrayList;

public class TaskDatabase extends SQLiteOpenHelper {

	/**
	 * Shared helper, built on the first getInstance call; the context passed on later calls is not
	 * used.
	 */
	private static TaskDatabase instance;
	/**
	 * Table definition, built in the constructor and run by onCreate when the database file is
	 * first created.
	 */
	private String createTableSql;

	public TaskDatabase(Context context) {
		// Database file name and schema version 1; onUpgrade is called only when this version
		// number rises.
		super(context, "AVconvert", null, 1);

		createTableSql = "CREATE TABLE "
			+ "AVdata"
			+ "(Notification_Key_ID INTEGER," +
			"Key_ID TEXT," +

			"command TEXT," +
			"progress INTEGER," +
			"title TEXT," +
			"duration TEXT," +
			"VideoSourcePath TEXT," +
			"VideoDestinationPath TEXT," +
			"type TEXT," +
			"status INTEGER)";
	}

	public static TaskDatabase getInstance(Context context) {
		if (instance == null) {
			instance = new TaskDatabase(context);
		}

		return instance
			;
	}

	@Override
	public void onCreate(SQLiteDatabase database) {
		database.execSQL(createTableSql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
	}

	/**
	 * Builds a model from every row with status 1, in cursor order. Any exception stops the read,
	 * and the tasks collected up to then, possibly none, are returned.
	 */
	public ArrayList getActiveTasks(int index) {
		ArrayList<TaskModel> taskList = new ArrayList<>();
		TaskModel task;

		SQLiteDatabase database = getReadableDatabase();

		try {
			// Status 1 marks an active task; cancelling a task sets its status to 0, so it drops
			// out here.
			Cursor cursor = database.rawQuery("SELECT * FROM AVdata WHERE status =1", null);

			// A null or empty cursor skips the loop, leaving the list empty.
			if (cursor != null && cursor.moveToFirst()) {

				do {
					task = new TaskModel();

					task.notificationKeyId = cursor.getInt(cursor.getColumnIndex("Notification_Key_ID"));
					task.keyId = cursor.getString(cursor.getColumnIndex("Key_ID"));

					task.command = cursor.getString(cursor.getColumnIndex("command"));
					task.progress = cursor.getInt(cursor.getColumnIndex("progress"));
					task.title = cursor.getString(cursor.getColumnIndex("title"));
					task.duration = cursor.getString(cursor.getColumnIndex("duration"));
					task.videoSourcePath = cursor.getString(cursor.getColumnIndex("VideoSourcePath"));
					task.videoDestinationPath = cursor.getString(cursor.getColumnIndex("VideoDestinationPath"));
					task.type = cursor.getString(cursor.getColumnIndex("type"));
					task.status = cursor.getInt(cursor.getColumnIndex("status"));

					taskList.add(task);
				} while (cursor.moveToNext());
			}
			cursor.close();
		} catch (Exception ignored) {
		}
		return taskList;
	}

	/**
	 * Writes all ten model fields as a new row, with no check for an existing Key_ID, then closes
	 * the connection.
	 */
	public void insertTask(TaskModel taskModel) {

		SQLiteDatabase database = getWritableDatabase();
		ContentValues contentValues;

		contentValues = new ContentValues();

		contentValues.put("Notification_Key_ID", taskModel.notificationKeyId);
		contentValues.put("Key_ID", taskModel.keyId);

		contentValues.put("command", taskModel.command);
		contentValues.put("progress", taskModel.progress);
		contentValues.put("title", taskModel.title);
		contentValues.put("duration", taskModel.duration);
		contentValues.put("VideoSourcePath", taskModel.videoSourcePath);
		contentValues.put("VideoDestinationPath", taskModel.videoDestinationPath);
		contentValues.put("type", taskModel.type);
		contentValues.put("status", taskModel.status);

		database.insert("AVdata", null, contentValues);

		database.close();
	}

	/**
	 * Fills a fresh model from the first row whose Key_ID matches; when nothing matches or the
	 * query throws, the argument comes back unchanged. A null keyId becomes the text "null"
	 * through String.valueOf, so only a row stored with that text would match.
	 */
	public TaskModel getTaskByKeyId(TaskModel taskModel) {

		SQLiteDatabase database = getReadableDatabase();

		String selectQuery = "SELECT * FROM " + "AVdata" + " WHERE "
			+ "Key_ID" + " = ?";
		try {
			Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(taskModel.keyId)});

			if (cursor != null && cursor.moveToFirst()) {

				taskModel = new TaskModel();

				taskModel.notificationKeyId = cursor.getInt(cursor.getColumnIndex("Notification_Key_ID"));
				taskModel.keyId = cursor.getString(cursor.getColumnIndex("Key_ID"));

				taskModel.command = cursor.getString(cursor.getColumnIndex("command"));
				taskModel.progress = cursor.getInt(cursor.getColumnIndex("progress"));
				taskModel.title = cursor.getString(cursor.getColumnIndex("title"));
				taskModel.duration = cursor.getString(cursor.getColumnIndex("duration"));
				taskModel.videoSourcePath = cursor.getString(cursor.getColumnIndex("VideoSourcePath"));
				taskModel.videoDestinationPath = cursor.getString(cursor.getColumnIndex("VideoDestinationPath"));
				taskModel.type = cursor.getString(cursor.getColumnIndex("type"));
				taskModel.status = cursor.getInt(cursor.getColumnIndex("status"));

				Log.e("in Curson", "curson");
				Log.e("message.progress", "" + taskModel.progress);

			}
			cursor.close();

		} catch (Exception e) {
			e.printStackTrace();
		}
		// Closes the connection; the next getReadableDatabase or getWritableDatabase call opens it
		// again.
		database.close();

		return taskModel;
	}

	/**
	 * Sets only progress, status and duration on every row with the model's Key_ID and returns how
	 * many rows changed, 0 when the key is absent. The title, paths and command keep the values
	 * they were inserted with.
	 */
	public int updateTask(TaskModel taskModel) {
		SQLiteDatabase database = getWritableDatabase();
		ContentValues contentValues;

		contentValues = new ContentValues();

		contentValues.put("progress", taskModel.progress);
		contentValues.put("status", taskModel.status);
		contentValues.put("duration", taskModel.duration);

		int updated = database.update("AVdata", contentValues, "Key_ID" + " = ?", new String[]{String.valueOf(taskModel.keyId)});
		database.close();
		return updated;
	}
}
