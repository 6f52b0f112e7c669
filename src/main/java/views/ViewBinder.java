package views;

/** Binds a view (DispatchTask 10). */
public class ViewBinder {
}
