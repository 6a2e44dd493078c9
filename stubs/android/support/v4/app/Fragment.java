// Stand-in for the Android support library, which no registry here serves: only the members the app calls,
// handing on to the framework's android.app.Fragment (lifecycle, arguments, fragment managers, menus, results).
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
