// Stand-in for the Android support library, which no registry here serves: only the members the app calls,
// handing on to android.view.View.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
