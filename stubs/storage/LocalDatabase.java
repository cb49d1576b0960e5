/*
 * Stand-in for the app's local store. The screens only open it and never read or write it, so
 * it holds nothing.
 */
package storage;

import android.content.Context;

public final class LocalDatabase {

    public LocalDatabase(Context context) {
    }
}
