/* Stand-in for the engine library's debug log. */
package a.a.f.i;

import android.util.Log;

public class a_2 {
	public static void a(String pMessage) {
		Log.d("AndEngine", pMessage);
	}
}
