// Stand-in for SQLiteStudio Remote's SQLiteStudioService (a debug server that lets a desktop tool
// browse the app's databases; not served by any registry and not rebuilt here): it keeps the
// context it is started with and serves nothing.
package pl.com.salsoft.sqlitestudioremote;

import android.content.Context;

public final class SQLiteStudioService {
    private static final SQLiteStudioService INSTANCE = new SQLiteStudioService();
    private Context context;

    private SQLiteStudioService() {
    }

    public static SQLiteStudioService instance() {
        return INSTANCE;
    }

    public void start(Context context) {
        this.context = context.getApplicationContext();
    }
}
