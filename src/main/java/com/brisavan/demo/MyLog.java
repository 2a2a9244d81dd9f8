/*
 * Logger that sends each message to an MPushLog and also shows it in an on-screen EditText. Each
 * of d, i, w and e forwards the call unchanged, then append formats the text and adds it to the
 * view on the activity's UI thread. The activity and view passed to the constructor must stay
 * valid for as long as log calls arrive.
 */
package com.brisavan.demo;

import android.app.Activity;
import android.widget.EditText;

import com.brisavan.android.MPushLog;
import com.brisavan.api.Constants;
import com.brisavan.api.Logger;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class MyLog implements Logger {
	private Activity activity;
	private EditText logView;
	private MPushLog mPushLog;

	public MyLog(Activity activity, EditText logView) {
		this.activity = activity;
		this.logView = logView;
		mPushLog = new MPushLog();
	}

	@Override
	public void enable(boolean enable) {
		// Ignores the argument and always passes true, so the wrapped log can't be switched off
		// through this method.
		mPushLog.enable(true);
	}

	@Override
	public void d(final String format, final Object... args) {
		mPushLog.d(format, args);
		append(null, format, args);
	}

	@Override
	public void i(final String format, final Object... args) {
		mPushLog.i(format, args);
		append(null, format, args);
	}

	@Override
	public void w(final String format, final Object... args) {
		mPushLog.w(format, args);
		append(null, format, args);
	}

	@Override
	public void e(final Throwable e, final String format, final Object... args) {
		mPushLog.e(e, format, args);
		append(e,format,args);
	}

	/**
	 * Widgets may only be changed on the UI thread, so the write is posted there from any caller
	 * thread. Each entry is the formatted text followed by a blank line. When a throwable is
	 * given, its stack trace is added after that blank line as UTF-8 text.
	 */
	private void append(final Throwable throwable, final String format, final Object...args){
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				logView.getText()
						.append(String.format(format, args))
						.append('\n')
						.append('\n');
				if (throwable != null) {
					ByteArrayOutputStream err = new ByteArrayOutputStream();
					throwable.printStackTrace(new PrintStream(err));
					logView.getText().append(new String(err.toByteArray(), Constants.UTF_8));
				}
			}
		});
	}
}
