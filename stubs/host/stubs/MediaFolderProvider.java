// Stand-in for the phone's media provider (stubs/, see README). Robolectric has none, so this
// ContentProvider, registered for authority "media" by the launcher and the tests (the app never
// registers it), answers MediaStore.Audio.Media queries with the audio files of a folder.
package stubs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MediaFolderProvider extends ContentProvider {
	/** The folder whose audio files are the phone's songs. */
	public static File folder = new File("stubs/media");

	private static final String[] COLUMNS = { MediaStore.Audio.Media._ID, MediaStore.Audio.Media.TITLE,
			MediaStore.Audio.Media.DATA };

	public static void install() {
		Robolectric.setupContentProvider(MediaFolderProvider.class, "media");
	}

	@Override
	public boolean onCreate() {
		return true;
	}

	/**
	 * One row per audio file: _id is its place in file-name order from 1, title its name without
	 * the extension. A uri ending in an id answers that row alone; rows follow sortOrder
	 * ("column [ASC|DESC]").
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
			String sortOrder) {
		String[] names = folder.list((dir, name) -> name.matches("(?i).*\\.(wav|mp3|ogg|m4a)"));
		if (names == null) {
			names = new String[0];
		}
		Arrays.sort(names);
		String wanted = uri.getLastPathSegment();
		List<Object[]> rows = new ArrayList<>();
		for (int i = 0; i < names.length; i++) {
			long id = i + 1;
			// selection and selectionArgs are never applied, so every audio file matches. The
			// platform's media provider filters rows by them.
			if (wanted.matches("\\d+") && Long.parseLong(wanted) != id) {
				continue;
			}
			rows.add(new Object[] { id, names[i].substring(0, names[i].lastIndexOf('.')),
					new File(folder, names[i]).getAbsolutePath() });
		}
		if (sortOrder != null) {
			String[] order = sortOrder.trim().split("\\s+");
			int column = Arrays.asList(COLUMNS).indexOf(order[0]);
			Comparator<Object[]> byColumn = Comparator.comparing(row -> (Comparable) row[column]);
			Collections.sort(rows, order.length > 1 && order[1].equalsIgnoreCase("DESC") ? byColumn.reversed() : byColumn);
		}
		String[] columns = projection == null ? COLUMNS : projection;
		MatrixCursor cursor = new MatrixCursor(columns);
		for (Object[] row : rows) {
			Object[] values = new Object[columns.length];
			for (int c = 0; c < columns.length; c++) {
				values[c] = row[Arrays.asList(COLUMNS).indexOf(columns[c])];
			}
			cursor.addRow(values);
		}
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		// Gives null for every uri. The platform's media provider answers audio MIME types for its
		// uris.
		return null;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException("read-only media folder");
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("read-only media folder");
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException("read-only media folder");
	}
}
