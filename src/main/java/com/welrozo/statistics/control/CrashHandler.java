/*
 * Installs a process-wide uncaught-exception hook that turns a crash's stack trace into a
 * JSON-escaped string, passes it to HuPuMountInterface.reportError, calls sendDataSync on the
 * HupuMountHandler for the stored context, and then hands the exception to the default handler
 * that was set before. init must run first: it stores the Context used for the report and captures
 * that earlier handler.
 */
package com.welrozo.statistics.control;

import android.content.Context;

import com.welrozo.statistics.HuPuMountInterface;
import com.welrozo.statistics.service.HupuMountHandler;
import com.welrozo.statistics.utils.HupuLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	/**
	 * Created lazily by the first getInstance call and reused afterwards.
	 */
	private static CrashHandler instance = null;
	private Context context;
	/**
	 * Default handler in place when init ran; null if there was none.
	 */
	private Thread.UncaughtExceptionHandler systemHandler;
	
	private CrashHandler(){
		
	}
	
	public static CrashHandler getInstance(){
		if (instance == null){
			instance = new CrashHandler();
		}
		return instance;
	}
	
	public void init(Context context){
		this.context = context;
		// Read before replacing it, otherwise the chained call at the end of uncaughtException
		// would reach this handler again.
		systemHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
	}
	
	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		ByteArrayOutputStream stream = null;
		PrintStream printStream = null;
		try{
			stream = new ByteArrayOutputStream();
			printStream = new PrintStream(stream);
			ex.printStackTrace(printStream);
			
			byte[] data = stream.toByteArray();
			String info = new String(data);
			// Backslashes are doubled first so the backslashes added by the later replacements are
			// not doubled again; a line "a\b" with a newline becomes "a\\b\n".
			info = info.replace("\\", "\\\\");
			info = info.replace("\"", "\\\"");
			info = info.replace("\r", "");
			info = info.replace("\n", "\\n");
			info = info.replace("\t", "\\t");//转义换行和制表符，以便放入拼接的JSON字符串
			HuPuMountInterface.reportError(context, info.trim());
			HupuMountHandler.getInstance(context).sendDataSync();
		}catch(Exception e){
			// Reporting failures are logged and swallowed so the chained handler below still runs.
			HupuLog.e("UncaughtExceptionHandler", e.getMessage(), e);
		}finally{
			try{
				if (printStream != null) printStream.close();
				if (stream != null) stream.close();
			}catch(Exception e){}
		}
		// Runs after the report attempt, whether or not it succeeded, so the default crash
		// behaviour still happens.
		if (systemHandler != null){
			systemHandler.uncaughtException(thread, ex);
		}
	}
	
	
}
