package app.dispatch;

/** The log channels as DispatchTask names them; U_2 fills them. */
public class Logger {
    /**
     * Every channel stays null until U_2 fills it.
     */
    public LogChannel error;
    public LogChannel warning;
    public LogChannel info;
    public LogChannel debug;
    public LogChannel verbose;
}
